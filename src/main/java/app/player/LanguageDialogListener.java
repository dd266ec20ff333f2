/*
 * Saves the language picked in a dialog and refreshes the lyrics. A which of 0 writes
 * selected3LanguagePos and any other value writes selected2LanguagePos; both branches then commit,
 * call updateLyrics and dismiss the dialog.
 */
package app.player;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.pellania.jayadhyashakti.LyricsActivity;

public final class LanguageDialogListener implements DialogInterface.OnClickListener
{
	public final int which;
	public final LyricsActivity activity;


	public LanguageDialogListener(final LyricsActivity activity, final int which)
	{
		this.which = which;
		this.activity = activity;
	}


	@Override
	public void onClick(final DialogInterface dialog, final int selectedIndex)
	{
		switch(which)
		{
			case 0:
				final SharedPreferences.Editor editor = activity.preferences.edit();
				editor.putInt("selected3LanguagePos", selectedIndex);
				// commit writes synchronously, so the value is stored before updateLyrics runs.
				editor.commit();
				activity.updateLyrics();
				dialog.dismiss();
				break;
			default:
				final SharedPreferences.Editor editor3 = activity.preferences.edit();
				editor3.putInt("selected2LanguagePos", selectedIndex);
				editor3.commit();
				activity.updateLyrics();
				dialog.dismiss();
				break;
		}
	}
}
