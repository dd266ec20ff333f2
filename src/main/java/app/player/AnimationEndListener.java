/*
 * Chains two animations on the player: when an animation this listener watches ends, the player's
 * zoom-in animation starts on ivShankh, and start and repeat events are ignored.
 */
package app.player;

import android.view.animation.Animation;

import com.pellania.jayadhyashakti.Player;

public final class AnimationEndListener implements Animation.AnimationListener
{
	public final Player player;

	public AnimationEndListener(final Player player)
	{
		this.player = player;
	}


	@Override
	public void onAnimationStart(Animation animation)
	{
	}


	@Override
	public void onAnimationRepeat(Animation animation)
	{
	}


	@Override
	public void onAnimationEnd(Animation animation)
	{
		player.ivShankh.startAnimation(player.zoomInAnimation);
	}
}
