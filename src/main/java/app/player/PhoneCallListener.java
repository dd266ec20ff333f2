package app.player;

import android.telephony.PhoneStateListener;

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
		try
		{
			// State 1 is ringing and 0 is idle. counting marks a pause made here, so idle resumes
			// only playback a call paused.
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
