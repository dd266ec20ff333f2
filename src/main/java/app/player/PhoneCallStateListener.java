package app.player;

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
			// On ringing (1) pause and set counting; on idle (0) resume only if counting is set,
			// as in PhoneCallListener.
			if(state==1)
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
			if(state==0)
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
