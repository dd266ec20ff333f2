// Stand-in for the app's ad loader on the ad network, which is not rebuilt: it loads nothing, so
// interstitial and nativeAd stay null unless a test sets them.
package app.adstore;

import android.app.Activity;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdHolder
{
	public static InterstitialAd interstitial;
	public static NativeAd nativeAd;

	public AdHolder(final Activity activity)
	{
	}
}
