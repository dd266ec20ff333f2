/*
 * Plays one raw sound resource in a gapless loop and keeps the repeat count shown on screen. The
 * constructor creates two players from the same resource and chains them with setNextMediaPlayer.
 * When the current player completes, PlaybackCompletionListener releases it, promotes the next one
 * and chains a fresh player behind it. A ScheduledTask is posted on mHandler 100 ms after
 * construction. updateCount turns mm:ss playback times into count increments for each item
 * position, and lastTime makes each mark count only once.
 */
package app.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import app.ads.AdLoader;

import com.pellania.jayadhyashakti.Player;

/**
 * Loops a track gaplessly by chaining two MediaPlayers and counts the repetitions.
 */
public final class TrackPlayer
{
	public int                         resId                   = 0;
	public Context                     context                 = null;
	/**
	 * The count shown in Player.tvCountText; updateCount pre-increments it, so the first counted
	 * mark shows 1.
	 */
	public int                         repetitionCount         = 0;
	public String                      countLabel              = "108";
	/**
	 * The last mark counted. It starts empty, so the first 00:00 always counts.
	 */
	public String                      lastTime                = "";
	public MediaPlayer                 currentPlayer           = null;
	public MediaPlayer                 nextPlayer              = null;
	/**
	 * Handler() binds to the looper of the constructing thread, so a TrackPlayer must be built on
	 * a thread with a looper, such as the main thread.
	 */
	public final Handler               mHandler                = new Handler();
	public final AdLoader             mAudioFocusHelper;
	public final PlaybackCompletionListener mCompletionListener;
	public final ScheduledTask runnable;
	public final int position;

	/**
	 * Create the counter.
	 *
	 * @param resId        The ID of the resource to loop.
	 * @param position     The position of the played item.
	 * @param context      The {@link Player} to associate with this object.
	 * @param countLabel   The selected repeat count label.
	 */
	public TrackPlayer( final int resId,
	                            final int position,
	                            final Player context,
	                            final String countLabel )
	{
		mAudioFocusHelper = new AdLoader(21);
		mCompletionListener = new PlaybackCompletionListener(this);
		runnable = new ScheduledTask(12, this);
		this.context = context;
		this.resId = resId;
		this.countLabel = countLabel;
		this.position = position;
		// The task is queued before the players exist, but it cannot run until this constructor
		// returns to the looper.
		mHandler.postDelayed(runnable, 100);
		// MediaPlayer.create returns a player that is already prepared, or null if creation fails,
		// in which case the next call throws.
		currentPlayer = MediaPlayer.create(context, resId);
		currentPlayer.setOnPreparedListener(new PlayerPreparedListener(this));
		nextPlayer = MediaPlayer.create(context, resId);
		// Chaining makes the platform start nextPlayer as soon as currentPlayer ends, which gives
		// the gapless loop. The completion listener then swaps the roles.
		currentPlayer.setNextMediaPlayer(nextPlayer);
		currentPlayer.setOnCompletionListener(mCompletionListener);
	}


	/**
	 * Increments the repeat counter when the playback time reaches the start of a new
	 * repetition for the item at the player's position.
	 *
	 * @param player The player whose counter is updated.
	 * @param time   The current playback time as "mm:ss".
	 */
	public static void updateCount(final TrackPlayer player, final String time)
	{
		// Item 3 has 17 marks, about 13 to 14 seconds apart, and each one counts a repetition.
		// time must be zero-padded mm:ss exactly; any other format matches no mark.
		if(player.position==3){
			if(time.equals("00:00")) {
				// Example: two calls at 00:13 in a row. The first finds lastTime at 00:00, raises
				// the count from 1 to 2 and stores 00:13. The second matches lastTime and changes
				// nothing.
				if(!player.lastTime.equals("00:00")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "00:00";
				}
			}else if(time.equals("00:13")){
				if(!player.lastTime.equals("00:13")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "00:13";
				}
			}else if(time.equals("00:27")){
				if(!player.lastTime.equals("00:27")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "00:27";
				}
			}else if(time.equals("00:40")){
				if(!player.lastTime.equals("00:40")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "00:40";
				}
			}else if(time.equals("00:54")){
				if(!player.lastTime.equals("00:54")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "00:54";
				}
			}
			else if(time.equals("01:08")){
				if(!player.lastTime.equals("01:08")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "01:08";
				}
			}
			else if(time.equals("01:21")){
				if(!player.lastTime.equals("01:21")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "01:21";
				}
			}
			else if(time.equals("01:35")){
				if(!player.lastTime.equals("01:35")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "01:35";
				}
			}
			else if(time.equals("01:49")){
				if(!player.lastTime.equals("01:49")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "01:49";
				}
			}
			else if(time.equals("02:03")){
				if(!player.lastTime.equals("02:03")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "02:03";
				}
			}
			else if(time.equals("02:16")){
				if(!player.lastTime.equals("02:16")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "02:16";
				}
			}
			else if(time.equals("02:30")){
				if(!player.lastTime.equals("02:30")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "02:30";
				}
			}
			else if(time.equals("02:44")){
				if(!player.lastTime.equals("02:44")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "02:44";
				}
			}
			else if(time.equals("02:57")){
				if(!player.lastTime.equals("02:57")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "02:57";
				}
			}
			else if(time.equals("03:11")){
				if(!player.lastTime.equals("03:11")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "03:11";
				}
			}
			else if(time.equals("03:25")){
				if(!player.lastTime.equals("03:25")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "03:25";
				}
			}
			else if(time.equals("03:39")){
				// After 03:39 the loop restarts at 00:00, which differs from lastTime, so the next
				// repetition counts.
				if(!player.lastTime.equals("03:39")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "03:39";
				}
			}
		}
		else if(player.position==2){
			if(time.equals("00:00")) {
				if(!player.lastTime.equals("00:00")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "00:00";
				}
			}
			else if(time.equals("00:11")){
				// Example: 00:00 sets the count to 1, 00:11 sets lastTime to 00:11, and the next
				// 00:00 sets the count to 2. Without this mark, lastTime would stay at 00:00 and
				// no later loop would count.
				if(!player.lastTime.equals("00:11"))
					player.lastTime = "00:11";
			}
		}
		else if(player.position==1){
			if(time.equals("00:00")) {
				if(!player.lastTime.equals("00:00")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "00:00";
				}
			}
			else if(time.equals("00:11")){
				if(!player.lastTime.equals("00:11"))
					player.lastTime = "00:11";
			}
		}
		else if(player.position==0){
			// Positions other than 0 to 3 match no branch, so their count never changes.
			if(time.equals("00:00")) {
				if(!player.lastTime.equals("00:00")) {
					Player.tvCountText.setText(String.valueOf(++player.repetitionCount));
					player.lastTime = "00:00";
				}
			}
			else if(time.equals("00:11")){
				if(!player.lastTime.equals("00:11"))
					player.lastTime = "00:11";
			}
		}
	}
}
