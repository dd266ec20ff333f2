package app.player;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;

import com.pellania.jayadhyashakti.Player;
import com.pellania.jayadhyashakti.R;

import java.util.ArrayList;
import java.util.Random;

public final class FlowerRainView extends View
{
    // Number of petals to be drawn.
    public int        petalCount = 2;
    // Animated petal drawables.
    public final ArrayList<Drawable> petals = new ArrayList<>();
    // Offsets for the petals.
    public int[][]    petalOffsets;
    // Drawable shown by every petal.
    public final Drawable petalDrawable;

    public FlowerRainView( final Player context )
    {
        super(context);
        this.setFocusable(true);
		this.setFocusableInTouchMode(true);
        petalDrawable = context.getResources().getDrawable(R.drawable.flower);

        petalDrawable.setBounds( 0,
                             0,
                             petalDrawable.getIntrinsicWidth(),
                             petalDrawable.getIntrinsicHeight() );
    }

    @Override
    public void onDraw(final Canvas canvas)
    {
        for( int i = 0; i < petalCount; ++i )
        {
            final Drawable petal = petals.get(i);
            canvas.save();

            final int[] offsets = petalOffsets[i];
            canvas.translate(offsets[0], offsets[1]);

            petal.draw(canvas);
            canvas.restore();
        }

        // Invalidating every frame keeps the petals moving, since AnimatedDrawable samples the
        // clock only when drawn.
        invalidate();
    }

    @Override
	public void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        final Random r = new Random();

        // Linear interpolator for a constant fall speed.
        final LinearInterpolator interpolator = new LinearInterpolator();

        // Create the animations for the falling petals.
        petalCount = 70;
        // Petals and offsets are rebuilt on every size change, which restarts the rain.
        petalOffsets = new int[petalCount][];
        petals.clear();

        // Each petal falls from -100 to h+1000 over 5 s, drifting by h/10 - nextInt(h/5); h=1000
        // gives -99 to 100. Needs h >= 5.
        for( int i = 0; i < petalCount; i++ )
        {
            // Create the animation for this petal.
            final TranslateAnimation petalAnimation = new TranslateAnimation(
                    0,
                    // toXDelta
                    h / 10 - r.nextInt(h / 5),
                    -100f,

                    // toYDelta
                    (h + 1000f));

	        petalAnimation.setDuration(5000);

	        // These deltas are absolute, so the sizes do not change the path; initialize is still
	        // required before sampling.
	        petalAnimation.initialize(20, 20, 20, 20);
            petalAnimation.setInterpolator(interpolator);

            // Create the offset for this petal.
            final int[] offset = new int[2];
            // Start x lies in 0 to w-31; w must exceed 30.
            offset[0] = r.nextInt(w - 30);
            offset[1] = -30;
            petalOffsets[i] = offset;

            // Create and add the animated drawable for this petal.
            // All petals share one drawable and its bounds; only the animation differs.
            petals.add(new AnimatedDrawable( petalDrawable, petalAnimation ));

            // Set the animation to run a random number of milliseconds in the future.
            petalAnimation.setStartOffset(r.nextInt(h * 5));
            // The random start offset, up to 5h ms, staggers the petals; h=1000 gives up to 5 s.
            petalAnimation.startNow();
        }
    }
}
