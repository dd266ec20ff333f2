/*
 * One Runnable whose run branches on kind. Kind 12 is a tick that reposts itself every 100 ms: it
 * formats the current player's position as mm:ss and passes that to TrackPlayer.updateCount. Once
 * a numeric count label has been passed, it stops playback and resets the player screen. Kind 13
 * starts MainActivity from the splash activity and then finishes the splash, so Back does not
 * return to it.
 */
package app.player;

import android.app.Activity;
import android.content.Intent;

import com.pellania.jayadhyashakti.MainActivity;
import com.pellania.jayadhyashakti.Player;
import com.pellania.jayadhyashakti.R;

import java.util.Locale;

/**
 * One Runnable for several owners; kind fixes the owner's type: 12 a TrackPlayer (the counting
 * tick), 13 the splash screen (opens the track list).
 */
public final class ScheduledTask implements Runnable
{
	public final int kind;
	public final Object owner;

	public ScheduledTask(final int kind, final Object owner)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public void run()
	{
		// Kinds other than 12 and 13 do nothing.
		switch(kind)
		{
			case 12:
				final TrackPlayer track = (TrackPlayer) owner;
				final Player player = (Player) track.context;
				// A TrackPlayer that was replaced or released stops ticking.
				if(player.counter != track)
					return;
				// Integer division drops the milliseconds; for example 125400 ms becomes 125 s,
				// shown as 02:05.
				final int seconds = track.currentPlayer.getCurrentPosition() / 1000;
				TrackPlayer.updateCount(track, String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
				// A numeric label stops playback once more repetitions than it asks for have begun.
				if(track.countLabel.matches("\\d+")
						&& track.repetitionCount > Integer.parseInt(track.countLabel))
				{
					// Both chained players are released and counter is cleared, so a new counter
					// has to be built before anything plays again.
					track.currentPlayer.stop();
					track.currentPlayer.release();
					track.nextPlayer.release();
					player.counter = null;
					Player.playButton.setImageResource(R.drawable.ic_play);
					Player.tvCountText.setText(track.countLabel);
					return;
				}
				// The repost sits only at the end, so no further tick is queued after a stop or
				// after the counter is replaced.
				track.mHandler.postDelayed(this, 100);
				break;
			case 13:
				final Activity splash = (Activity) owner;
				splash.startActivity(new Intent(splash, MainActivity.class));
				splash.finish();
				break;
		}
	}
}
