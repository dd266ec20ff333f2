/*
 * Mutable box with a single public Handler field, written and read directly by other code.
 */
package app.common;

import android.os.Handler;

/**
 * Holds the handler that MainThreadExecutor kind 0 posts to.
 */
public class HandlerHolder
{
	public Handler handler;
}
