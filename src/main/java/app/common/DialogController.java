package app.common;

import android.os.Handler;
import android.widget.Button;

/**
 * A dialog's three buttons and the handler that its button clicks are posted to.
 */
public class DialogController
{
	public Button firstButton;
	public Button secondButton;
	public Button thirdButton;
	public Handler handler;
	public Object dialog;
}
