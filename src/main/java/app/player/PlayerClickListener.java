package app.player;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.pellania.jayadhyashakti.LyricsActivity;
import com.pellania.jayadhyashakti.Player;
import com.pellania.jayadhyashakti.R;

public final class PlayerClickListener implements View.OnClickListener
{
	public final Player r;
	public final int which;


	public PlayerClickListener(final Player referee, final int which)
	{
		this.which = which;
		r = referee;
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
					if(r.counter.currentPlayer.isPlaying())
					{
						r.counter.currentPlayer.pause();
						Player.playButton.setImageResource(R.drawable.ic_play);
					}
					else
					{
						r.counter.currentPlayer.start();
						Player.playButton.setImageResource(R.drawable.ic_pause);
					}
				}
				catch(Exception e)
				{
					// Reached when counter is null or its player is unusable: a new TrackPlayer
					// replaces it, labelled with the current repeat-count option.
					r.counter = new TrackPlayer((Integer) r.soundIds.get(r.itemPosition),
					                                    r.itemPosition, r, r.tvCounterSettingsArray[r
							.tvCounterIndex]);
					Player.playButton.setImageResource(R.drawable.ic_pause);
				}
				break;
			case 1:
				final AlertDialog.Builder builder = new AlertDialog.Builder(r, R.style
						.Theme_AppCompat_Light_Dialog_Alert);
				builder.setTitle("Repeat Count");
				final int select = r.tvCounterIndex;
				// Preselects the current repeat-count index; DialogClickListener kind 0 stores the
				// choice.
				builder.setSingleChoiceItems(r.tvCounterSettingsArray, select, new DialogClickListener(0, this));
				builder.create().show();
				break;
			case 2:
				r.startActivity(new Intent(r, LyricsActivity.class)
						.putExtra("title", (String) r.titleTexts.get(r.itemPosition))
						.putExtra("itemPos", r.itemPosition));
				break;
			case 3:
				final ImageView shankhImage2 = (ImageView) v;
				// The clicked view must be an ImageView, or the cast above throws.
				r.mpBellPlayer = MediaPlayer.create(r, R
					.raw.bell);
				r.fadeAnimation = AnimationUtils.loadAnimation(r.getApplicationContext(),
				                                                     R.anim.bellanimation);
				// Each tap's player is released once its ring ends.
				r.mpBellPlayer.setOnCompletionListener(MediaPlayer::release);
				r.mpBellPlayer.start();
				shankhImage2.startAnimation(r.fadeAnimation);
				break;
			case 4:
				final ImageView shankhImage3 = (ImageView) v;
				r.mpBellPlayer = MediaPlayer.create(r, R
					.raw.bell);
				r.fadeAnimation = AnimationUtils.loadAnimation(r.getApplicationContext(),
				                                                     R.anim
						                                                     .bellanimation);
				// Each tap's player is released once its ring ends.
				r.mpBellPlayer.setOnCompletionListener(MediaPlayer::release);
				r.mpBellPlayer.start();
				shankhImage3.startAnimation(r.fadeAnimation);
				break;
			case 5:
				r.mpShankhPlayer.start();
				v.startAnimation(r.zoomOutAnimation);
				break;
			default:
				// Each tap adds another FlowerRainView; its petals are built once it gets a size.
				FlowerRainView rain = new FlowerRainView(r);
				r.flMainLayout.addView(rain);
		}
	}
}
