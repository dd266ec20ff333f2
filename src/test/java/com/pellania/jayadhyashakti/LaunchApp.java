/*
 * Also hosts the helpers the other tests share. registerMedia fakes media lengths, idle and
 * idleMillis advance the paused main looper, follow turns the last started intent into a live
 * activity, and show prints a screen and saves a snapshot of it. launch walks from the splash to
 * the list and then, depending on system properties, to the player, playback and lyrics. It
 * returns early when no track property is given.
 */
package com.pellania.jayadhyashakti;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Starts the app under Robolectric as a device would: `mvn -B test -Dtest=LaunchApp`. It does the
 * host's part only: it knows the tracks' lengths, shows the splash, follows each started screen,
 * prints what it shows and saves a screenshot of it under target/. With -Dtrack=N it taps track N
 * of the list; -Dplay=S then taps play for S seconds (starting the chained player when a pass ends,
 * as a device does) and -Dlyrics=true opens the lyrics.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // This must run before any player is built, so that prepared media report a duration.
        registerMedia();
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        show("splash", splash);
        // Two seconds lets the splash's delayed switch to the list fire.
        idle(2);
        Activity main = follow(splash, MainActivity.class);
        show("main", main);

        String track = System.getProperty("track");
        if (track == null) return;
        AdapterView<?> list = main.findViewById(R.id.lvTracks);
        int position = Integer.parseInt(track);
        // Passing the row's child view mimics a real tap; the position also serves as the id.
        list.performItemClick(list.getChildAt(position), position, position);
        Player player = (Player) follow(main, Player.class);
        show("player", player);

        // A missing play property defaults to 0, which skips playback entirely.
        int seconds = Integer.parseInt(System.getProperty("play", "0"));
        if (seconds > 0) {
            player.findViewById(R.id.ivPlay).performClick();
            // The loop runs seconds × 10 steps of 100 ms; for example, -Dplay=3 gives 30 steps.
            for (int i = 0; i < seconds * 10; i++) {
                // The check runs after every step, so a new pass starts at most 100 ms after the
                // previous one ends, and only while a counter exists.
                idleMillis(100);
                // The device starts the chained player when a pass ends.
                if (player.counter != null && !player.counter.currentPlayer.isPlaying()
                        && shadowOf(player.counter.currentPlayer).getState() == ShadowMediaPlayer.State.PREPARED)
                    player.counter.currentPlayer.start();
            }
            show("player-after-" + seconds + "s", player);
        }
        // Boolean.getBoolean reads a system property and is true only when its text is true,
        // ignoring case.
        if (Boolean.getBoolean("lyrics")) {
            player.findViewById(R.id.ivLyrics).performClick();
            show("lyrics", follow(player, LyricsActivity.class));
        }
    }

    static void registerMedia() {
        // Only the mantra's raw resource URI matches; every other source, bells and shankh
        // included, gets the shorter length.
        DataSource mantra = DataSource.toDataSource("android.resource://com.pellania.jayadhyashakti/" + R.raw.sarva_mangal_mangalye);
        // MediaInfo takes a duration in milliseconds and a preparation delay. 225000 is 3:45 for
        // the mantra, 13000 is 13 s for the rest, and the delay of 0 makes preparing immediate.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(ds.equals(mantra) ? 225_000 : 13_000, 0));
    }

    static void idle(int seconds) {
        // Runs every task that falls due within the span, advancing the looper's fake clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    static void idleMillis(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static Activity follow(Activity from, Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent it returns, so each started screen can be
        // followed only once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        System.out.println("started: " + intent);
        // A null intent or a different class fails the run and names the screen that was expected.
        if (intent == null || !intent.getComponent().getClassName().equals(expected.getName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " to start");
        // Builds the target activity from the captured intent, so its extras reach onCreate.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static void show(String name, Activity activity) throws Exception {
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        print(activity.getWindow().getDecorView(), "  ");
        View root = activity.getWindow().getDecorView();
        // The decor size comes from the configured w411dp-h891dp-xhdpi screen; a zero width or
        // height would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Writes into target/, which must already exist; each run overwrites the file named after
        // the screen.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void print(View view, String indent) {
        // A hidden or gone view is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons are TextViews too, so their labels print; every level is printed with the same
        // indent.
        if (view instanceof TextView) System.out.println(indent + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i), indent);
    }
}
