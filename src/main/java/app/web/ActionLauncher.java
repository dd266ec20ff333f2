/*
 * Single-method callback that opens a Uri on behalf of the given value.
 */
package app.web;

import android.net.Uri;

/**
 * Opens a link for a value.
 */
public interface ActionLauncher
{
	void launch(Object value, Uri uri);
}
