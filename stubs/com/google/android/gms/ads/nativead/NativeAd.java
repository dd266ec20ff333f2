// Stand-in for the ad network's native ad; the ad network is not rebuilt and serves none.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd
{
}
