// Stand-in for the ad network's ad event listener; the ad network is not rebuilt and serves no ad,
// so no event ever arrives.
package ads;

public class AdEventListener
{
	public final int kind;
	public final Object owner;

	public AdEventListener(final int kind, final Object owner)
	{
		this.kind = kind;
		this.owner = owner;
	}
}
