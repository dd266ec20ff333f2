/*
 * Abstract AppDelegate that adds public slots for a window callback and for a wrapper holding the
 * AndroidX Toolbar, both left for subclasses to fill.
 */
package app.common;

import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/**
 * An AppDelegate whose window has a toolbar.
 */
public abstract class ToolbarAppDelegate extends AppDelegate
{
	public Window.Callback windowCallback;
	public ToolbarWrapper toolbarWrapper;

	public static final class ToolbarWrapper
	{
		public Toolbar toolbar;
	}
}
