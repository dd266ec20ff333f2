/*
 * Static instance slot that exposes the app-wide ActionLauncher to any caller.
 */
package app.container;

import app.web.ActionLauncher;

/**
 * Holds the app-wide objects.
 */
public final class AppContainer
{
	public static AppContainer instance;
	public ActionLauncher actionLauncher;
}
