// Stand-in for the ad network's native ad view; the ad network is not rebuilt: it holds the ad it
// is given.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout
{
	public NativeAd nativeAd;

	public NativeAdView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
	}

	/**
	 * Only stores the ad; the real NativeAdView also registers it.
	 */
	public void setNativeAd(final NativeAd nativeAd)
	{
		this.nativeAd = nativeAd;
	}
}
