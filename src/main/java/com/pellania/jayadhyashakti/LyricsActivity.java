/*
 * Reads the itemPos extra and the default shared preferences, then fills the lyrics view by
 * indexing that track's string array with the stored language position. Tapping the language label
 * opens a single-choice dialog. The dialog's list and preselected item come from the same key that
 * languagePos reads, and LanguageDialogListener receives this activity together with the group
 * index. updateLyrics re-reads the preference on every call, so calling it after the key changes
 * shows the new language without recreating the screen.
 */
package com.pellania.jayadhyashakti;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.common.ActivityBase;
import app.player.LanguageDialogListener;

/**
 * Shows the title and lyrics of the track given by the itemPos extra in the remembered language.
 * The aartis (0 to 2) have three languages, the mantra (3) two, each group with its own key.
 */
public class LyricsActivity extends ActivityBase {

    // One string array a track, its texts in the order of that track's language list.
    public static final int[] LYRICS = {R.array.lyrics_0, R.array.lyrics_1, R.array.lyrics_2, R.array.lyrics_3};

    public SharedPreferences preferences;
    public int itemPos;
    public TextView tvLyrics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lyrics);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // A missing extra defaults to 0, the first aarti.
        itemPos = getIntent().getIntExtra("itemPos", 0);

        ((TextView) findViewById(R.id.tvTitle)).setText(getIntent().getStringExtra("title"));
        tvLyrics = findViewById(R.id.tvLyrics);

        findViewById(R.id.tvLanguage).setOnClickListener(v -> {
            // which is 1 for the mantra and 0 for the aartis. It picks the three-entry or
            // two-entry language list and is passed to the listener.
            int which = itemPos == 3 ? 1 : 0;
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_AppCompat_Light_Dialog_Alert);
            builder.setTitle("Language");
            builder.setSingleChoiceItems(getResources().getStringArray(which == 0 ? R.array.languages3 : R.array.languages2),
                    languagePos(), new LanguageDialogListener(this, which));
            builder.create().show();
        });

        updateLyrics();
    }

    public int languagePos() {
        // A missing key defaults to 0, the first language. Because the groups use separate keys,
        // choosing a language for track 3 never changes selected3LanguagePos, so the aartis keep
        // their own choice.
        return itemPos == 3 ? preferences.getInt("selected2LanguagePos", 0)
                : preferences.getInt("selected3LanguagePos", 0);
    }

    public void updateLyrics() {
        // itemPos must be 0 to 3 and the stored position must fall inside that track's array;
        // otherwise the indexing throws ArrayIndexOutOfBoundsException.
        tvLyrics.setText(getResources().getStringArray(LYRICS[itemPos])[languagePos()]);
    }
}
