// Stand-in for the ad network's banner view; the ad network is not rebuilt: it keeps what it is
// given and loads no ad, so it stays empty.
package m2;

import android.content.Context;
import android.widget.FrameLayout;

import ads.AdEventListener;

public class i_2 extends FrameLayout
{
	public String adUnitId;
	public g_2 adSize;
	public AdEventListener adListener;

	public i_2(final Context context)
	{
		super(context);
	}

	public void setAdUnitId(final String adUnitId)
	{
		this.adUnitId = adUnitId;
	}

	public void setAdSize(final g_2 adSize)
	{
		this.adSize = adSize;
	}

	public void setAdListener(final AdEventListener adListener)
	{
		this.adListener = adListener;
	}

	/** Load request: no ad is served. */
	public void a(final f_2 request)
	{
	}
}
