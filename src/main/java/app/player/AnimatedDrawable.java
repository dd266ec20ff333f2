/*
 * Wraps one drawable and draws it through an animation. Each draw asks the animation for its
 * transformation at the current animation time and concatenates that matrix onto the canvas before
 * drawing the content. The Drawable overrides pass size, opacity, alpha, color filter, dither and
 * bitmap filtering on to the content through the content* helpers, and each helper accepts a null
 * content drawable. draw never invalidates itself, so the animation only moves while the host view
 * keeps redrawing.
 */
package app.player;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;

/**
 * A drawable that applies an {@link Animation} to another drawable.
 */
public final class AnimatedDrawable extends Drawable
{
    public final Drawable        drawable;
    /**
     * Reused on every draw to receive the animation's state, so drawing allocates nothing per
     * frame.
     */
    public final Transformation  transformation;
    public final Animation       animation;

    /**
     * Creates an animated drawable.
     *
     * @param contentDrawable - the drawable to animate.
     * @param contentAnimation - the animation to apply to the drawable.
     */
    public AnimatedDrawable( final Drawable contentDrawable,
                                       final TranslateAnimation contentAnimation )
    {
        drawable = contentDrawable;
        transformation = new Transformation();
        animation = contentAnimation;
    }

	public int contentHeight()
    {
        // -1 on null content is the Drawable convention for having no intrinsic size.
        return drawable != null ? drawable.getIntrinsicHeight() : -1;
    }

    public int contentWidth()
    {
        return drawable != null ? drawable.getIntrinsicWidth() : -1;
    }

    public int contentOpacity()
    {
        // With no content, TRANSPARENT reports that nothing is drawn.
        return drawable != null ? drawable.getOpacity() : PixelFormat.TRANSPARENT;
    }

    public void setContentAlpha(final int alpha)
    {
        if( drawable != null )
            drawable.setAlpha(alpha);
    }

    @Override
    public void draw(final Canvas canvas)
    {
        if( drawable != null )
        {
            // Saving first and restoring to this count undoes the animation matrix, so it does not
            // carry over to whatever the canvas draws next.
            final int saveCount = canvas.save();

            if( animation != null )
            {
                // The time comes from AnimationUtils, the clock that animations are started
                // against, so a start offset set on the animation delays the movement on screen.
                animation.getTransformation(
                        AnimationUtils.currentAnimationTimeMillis(), transformation);
                canvas.concat(transformation.getMatrix());
            }

            // The content draws within its own bounds, which the concatenated matrix has now
            // moved.
            drawable.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }
  

    public void setContentColorFilter(final ColorFilter cf)
    {
        if( drawable != null )
            drawable.setColorFilter(cf);
    }

    public void setContentDither(final boolean d)
    {
        if( drawable != null )
            drawable.setDither(d);
    }
  
    public void setContentFilterBitmap(final boolean f)
    {
        if( drawable != null )
            drawable.setFilterBitmap(f);
    }

    @Override
    public int getIntrinsicHeight()
    {
        return contentHeight();
    }

    @Override
    public int getIntrinsicWidth()
    {
        return contentWidth();
    }

    @Override
    public int getOpacity()
    {
        return contentOpacity();
    }

    @Override
    public void setAlpha(final int alpha)
    {
        setContentAlpha(alpha);
    }

    @Override
    public void setColorFilter( final ColorFilter cf )
    {
        setContentColorFilter(cf);
    }

    @Override
    public void setDither( final boolean d )
    {
        setContentDither(d);
    }

    @Override
    public void setFilterBitmap( final boolean f )
    {
        setContentFilterBitmap(f);
    }
}
