package app.common;

import android.app.Activity;

/**
 * Base of the app's screens.
 */
public class ActivityBase extends Activity
{
}
