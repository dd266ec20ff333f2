/*
 * When a player it is attached to reports that it is prepared, starts the owning TrackPlayer's
 * currentPlayer, whichever player sent the event.
 */
package app.player;

import android.media.MediaPlayer;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener
{
	public final TrackPlayer owner;


	public PlayerPreparedListener(final TrackPlayer owner)
	{
		this.owner = owner;
	}


	/**
	 * Starts the current MediaPlayer.
	 */
	@Override
	public void onPrepared(final MediaPlayer mp)
	{
		owner.currentPlayer.start();
	}
}
