/*
 * Pauses the player's current track when the phone rings and resumes it when the call ends, using
 * the older PhoneStateListener callback.
 */
package app.player;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pellania.jayadhyashakti.Player;

public final class PhoneCallListener extends PhoneStateListener
{
	public final Player player;


	public PhoneCallListener(final Player player)
	{
		this.player = player;
	}


	@Override
	public void onCallStateChanged(final int state, String incomingNumber)
	{
		// If counter is null, the exception is swallowed, so a call while nothing is playing
		// changes nothing.
		try
		{
			// pausedByCall marks a pause made here, so idle resumes only playback a call paused.
			if(state==TelephonyManager.CALL_STATE_RINGING)
			{
				if(player.counter.currentPlayer.isPlaying())
				{
					player.counter.currentPlayer.pause();
					player.pausedByCall = true;
				}
			}
		}
		catch(Exception e)
		{
		}
		// A separate try block keeps the idle check from depending on the ringing block.
		try
		{
			if(state==TelephonyManager.CALL_STATE_IDLE)
			{
				if(player.pausedByCall)
				{
					player.counter.currentPlayer.start();
					player.pausedByCall = false;
				}
			}
		}
		catch(Exception e)
		{
		}
	}
}
