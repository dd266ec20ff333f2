// Stand-in for the ad network's banner size; the ad network is not rebuilt.
package m2;

import android.content.Context;

public class g_2
{
	public final int width;

	public g_2(final int width)
	{
		this.width = width;
	}

	/** The banner size for a width in dp. */
	public static g_2 a(final Context context, final int width)
	{
		return new g_2(width);
	}
}
