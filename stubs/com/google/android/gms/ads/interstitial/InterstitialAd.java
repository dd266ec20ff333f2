// Stand-in for the ad network's interstitial ad; the ad network is not rebuilt and serves none.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public abstract class InterstitialAd
{
	public abstract void show(Activity activity);
}
