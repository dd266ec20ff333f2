// Stand-in for the ad network's ad request; the ad network is not rebuilt.
package m2;

import support.AdConfig;

public class f_2
{
	public final AdConfig config;

	public f_2(final AdConfig config)
	{
		this.config = config;
	}
}
