// Stand-in for the ad helper on the ad network, which is not rebuilt: it hands a native ad to its view.
package app.ads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public class AdLoader
{
	public final int kind;

	public AdLoader(final int kind)
	{
		this.kind = kind;
	}

	public void populate(final NativeAd nativeAd, final NativeAdView adView)
	{
		adView.setNativeAd(nativeAd);
	}
}
