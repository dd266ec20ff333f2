// Stand-in for the ad network's request configuration; the ad network is not rebuilt.
package support;

public class AdConfig
{
	public final int kind;

	public AdConfig(final int kind)
	{
		this.kind = kind;
	}
}
