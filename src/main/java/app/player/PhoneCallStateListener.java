package app.player;

import android.telephony.TelephonyManager;

import com.pellania.jayadhyashakti.Player;

public final class PhoneCallStateListener extends TelephonyStateCallback
{
	public final Player player;


	public PhoneCallStateListener(final Player player)
	{
		this.player = player;
	}


	@Override
	public void onCallStateChanged(final int state)
	{
		try
		{
			// On ringing pause and set pausedByCall; on idle resume only if pausedByCall is set,
			// as in PhoneCallListener.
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
