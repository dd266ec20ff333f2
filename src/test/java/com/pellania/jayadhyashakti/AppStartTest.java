/*
 * Robolectric tests of the launch path. They cover the splash timing and its app-open flag, a
 * track tap leading to Player with or without an interstitial, a More apps tap opening the store
 * page, and the native ad slot filling once an ad appears. Ads are injected through the static
 * AdHolder fields, so noAds clears them after every test to keep one test's ad from reaching the
 * next.
 */
package com.pellania.jayadhyashakti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import app.adstore.AdHolder;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The splash, the two lists and the native-ad slot: from the splash to the player and the store. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @After
    public void noAds() {
        AdHolder.interstitial = null;
        AdHolder.nativeAd = null;
    }

    /**
     * Runs MainActivity through its full setup lifecycle, then clicks a track row. The id argument
     * equals the position, as it does for ArrayAdapter rows.
     */
    static MainActivity tapTrack(int position) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView tracks = main.findViewById(R.id.lvTracks);
        tracks.performItemClick(null, position, position);
        return main;
    }

    @Test
    public void splashOpensTheTrackListAfterTwoSeconds() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // splashShown is already set by the end of setup, before any time passes.
        assertTrue(((MyApplication) splash.getApplication()).appOpenManager.splashShown);
        // After 1900 ms nothing has started; after 200 ms more, 2100 ms in all, the list has
        // started. The splash's delay therefore lies between those two values.
        LaunchApp.idleMillis(1900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        LaunchApp.idleMillis(200);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tappingATrackOpensThePlayerForIt() {
        MainActivity main = tapTrack(1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Player.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("ITEM_POS", -1));
        // With no interstitial loaded, the next app-open ad is not suppressed.
        assertFalse(((MyApplication) main.getApplication()).appOpenManager.suppressNextAd);
    }

    @Test
    public void aLoadedInterstitialIsShownWithThePlayer() {
        Activity[] shownOn = new Activity[1];
        // This stub records which activity show was called on instead of displaying anything.
        AdHolder.interstitial = new InterstitialAd() {
            @Override
            public void show(Activity activity) {
                shownOn[0] = activity;
            }
        };
        MainActivity main = tapTrack(2);
        assertSame(main, shownOn[0]);
        // Showing the interstitial also sets suppressNextAd, and the player still receives its
        // track through ITEM_POS.
        assertTrue(((MyApplication) main.getApplication()).appOpenManager.suppressNextAd);
        assertEquals(2, shadowOf(main).getNextStartedActivity().getIntExtra("ITEM_POS", -1));
    }

    @Test
    public void aMoreAppsEntryOpensItsStorePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView apps = main.findViewById(R.id.lvMoreApps);
        // Position 1 picks the second moreApps entry. The intent must be ACTION_VIEW on that
        // package's store page and must be limited to the store app's package.
        apps.performItemClick(null, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.placeholder.two", intent.getDataString());
        assertEquals("com.android.vending", intent.getPackage());
    }

    @Test
    public void aLoadedNativeAdIsShownInTheAdContainer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds pass with no ad, so the countdown's ticks leave the container empty.
        LaunchApp.idle(2);
        assertEquals(0, main.adContainer.getChildCount());
        AdHolder.nativeAd = new NativeAd() {};
        // One more second lets the next tick find the ad and add a NativeAdView bound to it.
        LaunchApp.idle(1);
        assertSame(AdHolder.nativeAd, ((NativeAdView) main.adContainer.getChildAt(0)).nativeAd);
        // Later ticks must not add a second view, so the child count stays at 1.
        LaunchApp.idle(2);
        assertEquals(1, main.adContainer.getChildCount());
    }
}
