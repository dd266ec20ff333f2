/*
 * Countdown timer whose behaviour depends on kind, and activityBase must match that kind: kind 0
 * expects a MainActivity and any other kind a SplashScreen. For kind 0, each tick checks for a
 * loaded native ad; once one exists, the tick inflates a large ad view, fills it, adds it to the
 * activity's ad container and cancels the timer. Other kinds do nothing on ticks and post the
 * splash screen's navigation task when the timer finishes.
 */
package app.player;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.LayoutInflater;

import app.ads.AdLoader;
import app.adstore.AdHolder;
import app.common.ActivityBase;

import com.pellania.jayadhyashakti.MainActivity;
import com.pellania.jayadhyashakti.R;
import com.pellania.jayadhyashakti.SplashScreen;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class CountdownTask extends CountDownTimer
{
	public final int kind;
	public final ActivityBase activityBase;

	public CountdownTask(final ActivityBase activityBase, final long duration,
	                     final long interval, final int kind)
	{
		super(duration, interval);
		this.kind = kind;
		this.activityBase = activityBase;
	}


	@Override
	public void onTick(final long millis)
	{
		switch(kind){
			case 0:
			if(AdHolder.nativeAd!=null)
			{
				try
				{
					((MainActivity) activityBase).nativeAdHelper = new AdLoader(20);
					final NativeAdView adView = (NativeAdView) ((LayoutInflater)
							((MainActivity) activityBase).getSystemService(Context.LAYOUT_INFLATER_SERVICE))
							.inflate(R.layout.ad_native_large, null);
					((MainActivity) activityBase).nativeAdHelper.populate(AdHolder.nativeAd, adView);
					((MainActivity) activityBase).adContainer.addView(adView);
					// Cancelling stops further ticks, so the ad is added once, and onFinish is not
					// called after cancel.
					cancel();
				}
				catch(final Exception e)
				{
					// After a failure the timer keeps running, so the next tick tries again while
					// an ad is still held.
					e.printStackTrace();
				}
			}
			break;
			case 1:

				break;
		}
	}


	@Override
	public void onFinish()
	{
		switch(kind){
			case 0:

				break;
			default:
				// Any exception from the cast or the post is ignored, so finishing never throws.
				try
				{
					((SplashScreen) activityBase).handler.post(((SplashScreen) activityBase).navigationTask);
				}
				catch(final Exception ignored) {}
				break;
		}
	}
}
