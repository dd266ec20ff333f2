package app.common;

/**
 * Holds the handler that MainThreadExecutor kind 0 posts to.
 */
public class HandlerHolder
{
	public Object handler;
}
