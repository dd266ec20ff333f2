package app.common;

import android.app.Activity;

/**
 * An activity whose key events KeyEventForwarder passes on (Activity.dispatchKeyEvent).
 */
public class DispatchingActivity extends Activity
{
}
