/*
 * Dialog click handler whose kind decides both the action and the type of data: 0 expects a
 * PlayerClickListener, 1 an AtomicInteger, 2 a Refreshable and anything else a ValueHolder. Kind 0
 * applies a chosen repeat count. It saves the index, shows the matching label and discards any
 * running counter, so the next tap on play builds a counter with the new count.
 */
package app.player;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.Uri;

import app.container.AppContainer;
import app.web.ActionLauncher;
import app.web.Refreshable;
import app.web.ValueHolder;

import com.pellania.jayadhyashakti.Player;
import com.pellania.jayadhyashakti.R;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener
{
	public final int kind;
	public final Object data;

	public DialogClickListener(final int kind, final Object data) {
		this.kind = kind;
		this.data = data;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int selectedIndex)
	{
		switch(kind)
		{
			case 0:
				final SharedPreferences.Editor editor = ((PlayerClickListener) data).player.sharedPref.edit();
				// Items 0 to 2 store their choice under one key and all other items under another,
				// so each group keeps its own repeat count.
				if(((PlayerClickListener) data).player.itemPosition==0||((PlayerClickListener) data).player.itemPosition==1
						||((PlayerClickListener) data).player.itemPosition==2)
				{
					editor.putInt("countPosAarti", selectedIndex);
				}
				else
				{
					editor.putInt("countPosMantra", selectedIndex);
				}
				// commit writes synchronously, so the choice is saved before the dialog closes.
				editor.commit();
				Player.tvCountText.setText(((PlayerClickListener) data).player.tvCounterSettingsArray[selectedIndex]);
				((PlayerClickListener) data).player.tvCounterIndex = selectedIndex;
				// This releases both chained players and clears counter. The play button's
				// exception path then creates a fresh TrackPlayer with the label at
				// tvCounterIndex.
				if(((PlayerClickListener) data).player.counter!=null)
				{
					((PlayerClickListener) data).player.counter.currentPlayer.stop();
					((PlayerClickListener) data).player.counter.currentPlayer.release();
					((PlayerClickListener) data).player.counter.nextPlayer.release();
					((PlayerClickListener) data).player.counter = null;
					Player.playButton.setImageResource(R.drawable.ic_play);
				}
				dialog.dismiss();
				break;
			case 1:
				((AtomicInteger)data).set(selectedIndex);
				break;
			case 2:
				((Refreshable)data).refresh();
				break;
			default:
				// Passes the held value and a fixed URI to the app-wide action launcher.
				final ActionLauncher action = AppContainer.instance.actionLauncher;
				action.launch(((ValueHolder)data).value, Uri.parse(
					"https://support.google.com/dfp_premium/answer/7160685#push"));
				break;
		}
	}
}
