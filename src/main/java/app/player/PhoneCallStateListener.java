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
			// On ringing pause and set counting; on idle resume only if counting is set, as in
			// PhoneCallListener.
			if(state==TelephonyManager.CALL_STATE_RINGING)
			{
				if(player.counter.currentPlayer.isPlaying())
				{
					player.counter.currentPlayer.pause();
					player.counting = true;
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
				if(player.counting)
				{
					player.counter.currentPlayer.start();
					player.counting = false;
				}
			}
		}
		catch(Exception e)
		{
		}
	}
}
