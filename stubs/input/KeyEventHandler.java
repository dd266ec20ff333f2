// Stand-in for a support-library interface that is not served here (compile only).
package input;

import android.view.KeyEvent;

public interface KeyEventHandler
{
	boolean handleKeyEvent(KeyEvent event);
}
