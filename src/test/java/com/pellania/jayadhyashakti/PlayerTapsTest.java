/*
 * Checks the player's tap effects. Each bell tap plays a bell sound and starts the shared swing
 * animation. The shankh plays its sound with a zoom-out followed by a zoom-in. Each flower tap
 * adds a FlowerRainView of 70 petals whose transformations change as time passes. Sound lengths
 * come from registerMedia, so every sound here lasts 13 s.
 */
package com.pellania.jayadhyashakti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaPlayer;
import android.widget.ImageView;

import app.player.AnimatedDrawable;
import app.player.FlowerRainView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The bells, the shankh and the flower rain on the player screen. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTapsTest {

    @Before
    public void media() {
        LaunchApp.registerMedia();
    }

    @Test
    public void eitherBellRingsAndSwings() {
        Player player = PlayerTest.open(0).get();
        List<MediaPlayer> rung = new ArrayList<>();
        // Bell 1 appears twice to show that a repeated tap on the same bell works. The player in
        // mpBellPlayer after each tap is collected for the release check.
        for (ImageView bell : new ImageView[] {player.ivBell1, player.ivBell2, player.ivBell1}) {
            bell.performClick();
            assertTrue(player.mpBellPlayer.isPlaying());
            assertSame(player.bellAnimation, bell.getAnimation());
            rung.add(player.mpBellPlayer);
        }
        // 14 s is longer than the 13 s every bell sound lasts, so each collected player must have
        // finished and been released.
        LaunchApp.idle(14);
        for (MediaPlayer mp : rung) assertTrue(PlayerTest.released(mp));
    }

    @Test
    public void theShankhSoundsAndZoomsOutThenBackIn() {
        Player player = PlayerTest.open(1).get();
        player.ivShankh.performClick();
        assertTrue(player.mpShankhPlayer.isPlaying());
        assertSame(player.zoomOutAnimation, player.ivShankh.getAnimation());
        assertFalse(player.zoomInAnimation.hasStarted());
        // After one second the zoom-out has ended and the zoom-in has begun, so the zoom-out lasts
        // less than a second.
        LaunchApp.idle(1);
        assertTrue(player.zoomOutAnimation.hasEnded() && player.zoomInAnimation.hasStarted());
    }

    @Test
    public void eachFlowerTapAddsARainOfSeventyFallingPetals() {
        Player player = PlayerTest.open(2).get();
        int before = player.flMainLayout.getChildCount();
        player.ivFlower.performClick();
        // The rain view is not in the layout until the looper runs; it then sits at the old child
        // count.
        LaunchApp.idleMillis(100);
        FlowerRainView rain = (FlowerRainView) player.flMainLayout.getChildAt(before);
        assertEquals(70, rain.petals.size());
        AnimatedDrawable petal = (AnimatedDrawable) rain.petals.get(0);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // Five seconds into the fall, two draws 500 ms apart must produce different matrices,
        // which shows the petal moves.
        LaunchApp.idle(5);
        petal.draw(canvas);
        // The matrix is copied so the later draw cannot change the value being compared.
        Matrix first = new Matrix(petal.transformation.getMatrix());
        LaunchApp.idleMillis(500);
        petal.draw(canvas);
        assertNotEquals(first, petal.transformation.getMatrix());
        // A second tap adds another rain view rather than replacing the first, giving two more
        // children than at the start.
        player.ivFlower.performClick();
        assertEquals(before + 2, player.flMainLayout.getChildCount());
    }
}
