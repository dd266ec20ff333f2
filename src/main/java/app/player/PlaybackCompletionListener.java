package app.player;

import android.media.MediaPlayer;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener
{
	public final TrackPlayer player;


	public PlaybackCompletionListener(final TrackPlayer player)
	{
		this.player = player;
	}


	@Override
	public void onCompletion(MediaPlayer mediaPlayer)
	{
		// The finished player is released first; it is not touched again once currentPlayer moves
		// on.
		mediaPlayer.release();
		// Move on to the already chained player and prepare a new one behind it.
		player.currentPlayer = player.nextPlayer;
		player.nextPlayer = MediaPlayer.create(player.context, player.resId);
		player.currentPlayer.setNextMediaPlayer(player.nextPlayer);
		// Each new current player needs this listener, or looping stops after it ends.
		player.currentPlayer.setOnCompletionListener(player.mCompletionListener);
	}
}
