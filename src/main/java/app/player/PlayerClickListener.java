/*
 * Handles every button on the Player screen through one class, with which set for each button.
 * Toggling play depends on an exception: when no counter exists, or its player throws, the catch
 * builds a new TrackPlayer for the current item using the selected count label.
 */
package app.player;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.pellania.jayadhyashakti.LyricsActivity;
import com.pellania.jayadhyashakti.Player;
import com.pellania.jayadhyashakti.R;

public final class PlayerClickListener implements View.OnClickListener
{
	public final Player player;
	public final int which;


	public PlayerClickListener(final Player player, final int which)
	{
		this.which = which;
		this.player = player;
	}


	@Override
	public void onClick(final View v)
	{
		// which selects the action: 0 play or pause, 1 repeat-count dialog, 2 lyrics, 3 and 4
		// bell, 5 shankh sound and zoom, anything else flower rain.
		switch(which)
		{
			case 0:
				try
				{
					if(player.counter.currentPlayer.isPlaying())
					{
						player.counter.currentPlayer.pause();
						Player.playButton.setImageResource(R.drawable.ic_play);
					}
					else
					{
						player.counter.currentPlayer.start();
						Player.playButton.setImageResource(R.drawable.ic_pause);
					}
				}
				catch(Exception e)
				{
					// Reached on the first play or after a new repeat count has cleared counter.
					// soundIds is indexed by itemPosition, and the label comes from
					// tvCounterIndex.
					player.counter = new TrackPlayer(player.soundIds.get(player.itemPosition),
					                                 player.itemPosition, player,
					                                 player.tvCounterSettingsArray[player.tvCounterIndex]);
					Player.playButton.setImageResource(R.drawable.ic_pause);
				}
				break;
			case 1:
				final AlertDialog.Builder builder = new AlertDialog.Builder(player,
						R.style.Theme_AppCompat_Light_Dialog_Alert);
				builder.setTitle("Repeat Count");
				builder.setSingleChoiceItems(player.tvCounterSettingsArray, player.tvCounterIndex,
						new DialogClickListener(0, this));
				builder.create().show();
				break;
			case 2:
				player.startActivity(new Intent(player, LyricsActivity.class)
						.putExtra("title", player.titleTexts.get(player.itemPosition))
						.putExtra("itemPos", player.itemPosition));
				break;
			case 3:
			case 4:
				// A new MediaPlayer on each tap lets rings overlap; the bell animation is also
				// reloaded each time.
				player.mpBellPlayer = MediaPlayer.create(player, R.raw.bell);
				player.bellAnimation = AnimationUtils.loadAnimation(player.getApplicationContext(),
				                                                     R.anim.bellanimation);
				// Each tap's player is released once its ring ends.
				player.mpBellPlayer.setOnCompletionListener(MediaPlayer::release);
				player.mpBellPlayer.start();
				v.startAnimation(player.bellAnimation);
				break;
			case 5:
				// The shankh player is not recreated here, so each tap restarts that same
				// instance.
				player.mpShankhPlayer.start();
				v.startAnimation(player.zoomOutAnimation);
				break;
			default:
				// Each tap adds another rain view on top of the layout, and nothing here removes
				// the earlier ones.
				FlowerRainView rain = new FlowerRainView(player);
				player.flMainLayout.addView(rain);
		}
	}
}
