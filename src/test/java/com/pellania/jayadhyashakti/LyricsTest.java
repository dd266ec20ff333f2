/*
 * Drives the lyrics screen the way the app reaches it. It opens Player for a track, taps the
 * lyrics icon, and builds LyricsActivity from the intent that tap started. chooseLanguage taps the
 * language label and clicks an item in the newest dialog. The tests check the language count for
 * each group, the text switching after a choice, and that the choice is stored under its group's
 * key and reused by a later screen of the same group.
 */
package com.pellania.jayadhyashakti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The lyrics screen opened from the player, and its remembered language. */
@RunWith(RobolectricTestRunner.class)
public class LyricsTest {

    @Before
    public void media() {
        // Players need the registered media lengths before they prepare.
        LaunchApp.registerMedia();
    }

    static LyricsActivity openLyrics(int track) {
        Player player = PlayerTest.open(track).get();
        player.ivLyrics.performClick();
        // Building from the started intent carries the title and itemPos extras that the player
        // supplied.
        return Robolectric.buildActivity(LyricsActivity.class, shadowOf(player).getNextStartedActivity()).setup().get();
    }

    static String shown(LyricsActivity lyrics, int id) {
        return ((TextView) lyrics.findViewById(id)).getText().toString();
    }

    static AlertDialog chooseLanguage(LyricsActivity lyrics, int index) {
        lyrics.findViewById(R.id.tvLanguage).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // clickOnItem goes through the dialog's listener, so the preference write and the text
        // update happen just as they would on a real tap.
        shadowOf(dialog).clickOnItem(index);
        return dialog;
    }

    @Test
    public void anAartiHasThreeLanguagesAndRemembersTheChoice() {
        // With no stored choice, the first entry of the aarti's array is shown.
        LyricsActivity lyrics = openLyrics(2);
        assertEquals("Jay Ambe Gauri Aarti", shown(lyrics, R.id.tvTitle));
        assertEquals("Placeholder: lyrics of Jay Ambe Gauri Aarti in Gujarati", shown(lyrics, R.id.tvLyrics));
        AlertDialog dialog = chooseLanguage(lyrics, 1);
        assertEquals(3, shadowOf(dialog).getItems().length);
        assertEquals("Placeholder: lyrics of Jay Ambe Gauri Aarti in Hindi", shown(lyrics, R.id.tvLyrics));
        assertEquals(1, lyrics.preferences.getInt("selected3LanguagePos", -1));
        // A different aarti opened afterwards reads the same selected3LanguagePos and opens in the
        // language just chosen.
        assertEquals("Placeholder: lyrics of Jay Adhya Shakti Aarti in Hindi", shown(openLyrics(1), R.id.tvLyrics));
    }

    @Test
    public void theMantraHasTwoLanguagesUnderItsOwnKey() {
        LyricsActivity lyrics = openLyrics(3);
        assertEquals("Sarva Mangal Mangalye", shown(lyrics, R.id.tvTitle));
        assertEquals("Placeholder: lyrics of Sarva Mangal Mangalye in Sanskrit", shown(lyrics, R.id.tvLyrics));
        AlertDialog dialog = chooseLanguage(lyrics, 1);
        assertEquals(2, shadowOf(dialog).getItems().length);
        assertEquals("Placeholder: lyrics of Sarva Mangal Mangalye in English", shown(lyrics, R.id.tvLyrics));
        // The mantra writes only its own key; the aarti key stays unset and reads here as the -1
        // default.
        assertEquals(-1, lyrics.preferences.getInt("selected3LanguagePos", -1));
        // A fresh mantra screen opens in the stored choice.
        assertEquals("Placeholder: lyrics of Sarva Mangal Mangalye in English", shown(openLyrics(3), R.id.tvLyrics));
    }
}
