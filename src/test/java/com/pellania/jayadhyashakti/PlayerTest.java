/*
 * Robolectric tests of the player screen. open builds Player for a track through setup, and prefs
 * reaches the default preferences the screen reads. resId recovers the resource a drawable was
 * created from, and released checks for the shadow's END state. registerMedia fixes the timing:
 * aarti sounds last 13 s and the mantra 225 s. Player.playButton and Player.tvCountText are
 * static, and the assertions expect them to belong to the most recently opened player.
 */
package com.pellania.jayadhyashakti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import app.player.TrackPlayer;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/** The player screen, its playback, counting, count dialog and calls. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Before
    public void media() {
        LaunchApp.registerMedia();
    }

    static ActivityController<Player> open(int track) {
        Context app = RuntimeEnvironment.getApplication();
        // setup runs create, start, resume and visible, so the player is fully laid out when
        // returned.
        return Robolectric.buildActivity(Player.class, new Intent(app, Player.class).putExtra("ITEM_POS", track)).setup();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static boolean released(MediaPlayer mp) {
        return shadowOf(mp).getState() == ShadowMediaPlayer.State.END;
    }

    @Test
    public void opensWithTheTracksBackgroundAndItsGroupsStoredCount() {
        // Position 2 of the mantra list shows 51, while position 3 of the aarti list shows 11.
        // Each group reads only its own key and its own list of labels.
        prefs().edit().putInt("countPosMantra", 2).putInt("countPosAarti", 3).commit();
        Player mantra = open(3).get();
        assertEquals(R.drawable.bg1, resId(mantra.ivBackground));
        assertEquals("51", Player.tvCountText.getText().toString());
        // Track 2 is an aarti: it reads the aarti key and labels.
        Player aarti = open(2).get();
        assertEquals(R.drawable.bg3, resId(aarti.ivBackground));
        assertEquals("11", Player.tvCountText.getText().toString());
        // Without READ_PHONE_STATE granted, the player does not listen for calls.
        assertFalse(aarti.phoneListening);
    }

    @Test
    public void playPausesAndResumes() {
        Player player = open(0).get();
        Player.playButton.performClick();
        LaunchApp.idle(1);
        MediaPlayer mp = player.counter.currentPlayer;
        assertTrue(mp.isPlaying());
        // One idle second must move the fake playback to at least 900 ms.
        assertTrue(mp.getCurrentPosition() >= 900);
        assertEquals(R.drawable.ic_pause, resId(Player.playButton));
        // The second tap pauses this MediaPlayer and the third resumes it, without building
        // another one.
        Player.playButton.performClick();
        assertFalse(mp.isPlaying());
        assertEquals(R.drawable.ic_play, resId(Player.playButton));
        Player.playButton.performClick();
        assertTrue(mp.isPlaying());
        assertEquals(R.drawable.ic_pause, resId(Player.playButton));
    }

    @Test
    public void countingFollowsEachTracksBoundaries() {
        Player player = open(3).get();
        // The ∞ label is not numeric, so the kind-12 stop check would never fire for it.
        TrackPlayer mantra = new TrackPlayer(R.raw.sarva_mangal_mangalye, 3, player, "∞");
        // Times are fed as the tick would format them, including the repeats that several ticks
        // within one second produce.
        for (String time : new String[] {"00:00", "00:00", "00:05", "00:13", "00:13", "03:39"})
            TrackPlayer.updateCount(mantra, time);
        assertEquals(3, mantra.repetitionCount);
        assertEquals("3", Player.tvCountText.getText().toString());
        // An aarti counts a restart only once 00:11 was seen after the last count.
        TrackPlayer aarti = new TrackPlayer(R.raw.jay_adhya_male, 0, player, "∞");
        for (String time : new String[] {"00:00", "00:05", "00:00", "00:11", "00:11", "00:00"})
            TrackPlayer.updateCount(aarti, time);
        assertEquals(2, aarti.repetitionCount);
    }

    @Test
    public void theMantraStopsAfterElevenRepetitions() {
        Player player = open(3).get();
        // With no stored mantra choice the label is 11, so playback stops once repetitionCount
        // reaches 12.
        assertEquals("11", Player.tvCountText.getText().toString());
        Player.playButton.performClick();
        TrackPlayer counter = player.counter;
        // The counter survives 149 s and is gone by 151 s, well inside the 225 s file. The
        // mantra's repetitions are therefore counted within a single pass of the file.
        LaunchApp.idle(149);
        assertSame(counter, player.counter);
        assertEquals("11", Player.tvCountText.getText().toString());
        LaunchApp.idle(2);
        assertNull(player.counter);
        // The stop releases both the playing player and the chained one.
        assertTrue(released(counter.currentPlayer) && released(counter.nextPlayer));
        assertEquals(R.drawable.ic_play, resId(Player.playButton));
        // The count text ends on the label rather than the running time.
        assertEquals("11", Player.tvCountText.getText().toString());
    }

    @Test
    public void anAartiLoopsAndCountsEachPass() {
        // Aarti position 0 has the label 1, as the final text shows. The second pass raises
        // repetitionCount to 2, which is above 1, so playback stops.
        prefs().edit().putInt("countPosAarti", 0).commit();
        Player player = open(1).get();
        Player.playButton.performClick();
        TrackPlayer counter = player.counter;
        MediaPlayer first = counter.currentPlayer, second = counter.nextPlayer;
        // 13 s is one full aarti pass.
        LaunchApp.idle(13);
        // The pass has ended: the chained player is current and a new one is chained behind it.
        assertSame(second, counter.currentPlayer);
        assertTrue(released(first));
        assertEquals("1", Player.tvCountText.getText().toString());
        counter.currentPlayer.start(); // the device starts the chained player
        // One second into the second pass, the tick sees the count exceed the label.
        LaunchApp.idle(1);
        assertNull(player.counter);
        assertEquals("1", Player.tvCountText.getText().toString());
    }

    @Test
    public void anEndlessCountNeverStops() {
        // Position 4 has a non-numeric label, so the stop never fires. Three restarted passes plus
        // the running one make repetitionCount 4.
        prefs().edit().putInt("countPosAarti", 4).commit();
        Player player = open(2).get();
        Player.playButton.performClick();
        for (int pass = 0; pass < 3; pass++) {
            LaunchApp.idle(13);
            // This starts the chained player the way a device would when each pass ends.
            player.counter.currentPlayer.start();
        }
        LaunchApp.idle(1);
        assertEquals(4, player.counter.repetitionCount);
        assertTrue(player.counter.currentPlayer.isPlaying());
    }

    @Test
    public void theCountDialogStoresTheChoiceForTheGroupAndResetsPlayback() {
        Player aarti = open(2).get();
        Player.playButton.performClick();
        LaunchApp.idle(1);
        TrackPlayer counter = aarti.counter;
        // Tapping the count text opens the Repeat Count dialog with the aarti group's five
        // choices.
        Player.tvCountText.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Repeat Count", shadowOf(dialog).getTitle().toString());
        assertEquals(5, shadowOf(dialog).getItems().length);
        // Choosing item 3 stores it under the aarti key, shows its label, releases both players,
        // clears counter and resets the play button.
        shadowOf(dialog).clickOnItem(3);
        assertEquals(3, prefs().getInt("countPosAarti", -1));
        assertEquals("11", Player.tvCountText.getText().toString());
        assertNull(aarti.counter);
        assertTrue(released(counter.currentPlayer) && released(counter.nextPlayer));
        assertEquals(R.drawable.ic_play, resId(Player.playButton));
        LaunchApp.idle(1);
        Player.tvCountText.performClick();
        // Reopening the dialog preselects the stored position.
        assertEquals(3, ShadowAlertDialog.getLatestAlertDialog().getListView().getCheckedItemPosition());

        // The mantra stores its choice under countPosMantra and leaves the aarti's 3 in place. Its
        // item 1 reads 21, and that label becomes the next counter's countLabel.
        Player mantra = open(3).get();
        Player.tvCountText.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(1, prefs().getInt("countPosMantra", -1));
        assertEquals(3, prefs().getInt("countPosAarti", -1));
        assertEquals("21", Player.tvCountText.getText().toString());
        Player.playButton.performClick();
        assertEquals("21", mantra.counter.countLabel);
    }

    @Test
    public void ringingPausesAndIdleResumes() {
        // The permission must be granted before open; it is what makes the player register its
        // call callback.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        Player player = open(0).get();
        assertTrue(player.phoneListening);
        Player.playButton.performClick();
        LaunchApp.idle(1);
        TelephonyManager tm = (TelephonyManager) player.getSystemService(Context.TELEPHONY_SERVICE);
        // Ringing pauses the current player, and going idle resumes the same one.
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(player.counter.currentPlayer.isPlaying());
        shadowOf(tm).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(player.counter.currentPlayer.isPlaying());
        // A second player opened and destroyed must remove its own registration, leaving only the
        // first player's callback. The shadow's private list is read by reflection.
        open(0).pause().stop().destroy();
        List<?> callbacks = ReflectionHelpers.getField(shadowOf(tm), "telephonyCallbackRegistrations");
        assertEquals(List.of(player.phoneCallback), callbacks);
    }

    @Test
    public void leavingThePlayerReleasesPlayback() {
        ActivityController<Player> controller = open(0);
        Player.playButton.performClick();
        LaunchApp.idle(1);
        TrackPlayer counter = controller.get().counter;
        // Pausing, stopping and destroying must release both chained players.
        controller.pause().stop().destroy();
        assertTrue(released(counter.currentPlayer) && released(counter.nextPlayer));
        // Idling afterwards runs any tick still queued, which must not fail against the released
        // players.
        LaunchApp.idle(1);
    }

    @Test
    public void theBannerSlotIsHiddenWithoutANetwork() {
        // With the default network, the banner row is visible.
        assertEquals(android.view.View.VISIBLE, open(0).get().llAdLayout.getVisibility());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline: the row is gone, yet the AdView is still added as
        // its first child.
        shadowOf(cm).setActiveNetworkInfo(null);
        Player player = open(0).get();
        assertEquals(android.view.View.GONE, player.llAdLayout.getVisibility());
        assertSame(player.adView, player.llAdLayout.getChildAt(0));
    }
}
