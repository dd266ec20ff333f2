/*
 * Checks how ButtonClickListener routes each button's message. The handler's callback records
 * every message's what value, the two buttons carry -1 and -2, and clicking the second button and
 * then the first must produce -2, 1, -1, 1 once the main looper runs. The third button and its
 * message stay null.
 */
package com.pellania.jayadhyashakti;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import app.common.ButtonClickListener;
import app.common.DialogController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A dialog button's click sends that button's own message, then the dismiss message 1. */
@RunWith(RobolectricTestRunner.class)
public class DialogButtonsTest {

    @Test
    public void aClickedButtonSendsItsOwnMessageThenDismiss() {
        List<Integer> sent = new ArrayList<>();
        DialogController owner = new DialogController();
        // The callback returns the result of List.add, which is true, so every message counts as
        // handled.
        owner.handler = new Handler(Looper.getMainLooper(), message -> sent.add(message.what));
        owner.firstButton = new Button(RuntimeEnvironment.getApplication());
        owner.secondButton = new Button(RuntimeEnvironment.getApplication());
        owner.firstMessage = owner.handler.obtainMessage(-1);
        owner.secondMessage = owner.handler.obtainMessage(-2);
        ButtonClickListener listener = new ButtonClickListener(owner);
        listener.onClick(owner.secondButton);
        listener.onClick(owner.firstButton);
        // The sends are queued on the main looper; idling runs them in the order they were queued.
        LaunchApp.idleMillis(10);
        assertEquals(List.of(-2, 1, -1, 1), sent);
    }
}
