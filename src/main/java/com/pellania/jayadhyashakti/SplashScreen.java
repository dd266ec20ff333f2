/*
 * Splash activity that applies the transparent-bar window styling used by the player. It creates
 * an AdHolder and sets splashShown on the application's appOpenManager. It then starts a
 * CountdownTask given 2000L and 1000L.
 */
package com.pellania.jayadhyashakti;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import app.adstore.AdHolder;

import app.common.ActivityBase;

import app.player.CountdownTask;
import app.player.ScheduledTask;

public class SplashScreen extends ActivityBase {

    public ScheduledTask navigationTask;
    public Handler handler;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.splash_screen);
        final Window window = this.getWindow();
        final Drawable background = this.getResources().getDrawable(R.drawable.background);

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);

        new AdHolder(this);
        ((MyApplication)getApplicationContext()).appOpenManager.splashShown = true;

        // The no-argument Handler binds to the current thread's looper, the main thread in
        // onCreate; it and navigationTask are assigned before the countdown starts.
        handler = new Handler();
        navigationTask = new ScheduledTask(13, this);
        new CountdownTask(this, 2000L, 1000L, 1).start();
    }
}
