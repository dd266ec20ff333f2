/*
 * Adapts a DispatchingActivity to KeyEventHandler by passing each key event to its
 * dispatchKeyEvent and returning that result.
 */
package app.common;

import android.view.KeyEvent;

import input.KeyEventHandler;

public final class KeyEventForwarder implements KeyEventHandler
{
    public final DispatchingActivity dispatcher;

    public KeyEventForwarder(final DispatchingActivity dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final boolean handleKeyEvent(final KeyEvent event) {
        return this.dispatcher.dispatchKeyEvent(event);
    }
}
