/*
 * Plain holder that ties each of a dialog's three buttons to the Message its click sends and to
 * the Handler those messages go through. A click listener reads these public fields at click time,
 * so they must be filled in before any button can be clicked.
 */
package app.common;

import android.os.Handler;
import android.os.Message;
import android.widget.Button;

/**
 * A dialog's three buttons, the message each one sends when clicked, and the handler that its
 * button clicks are posted to.
 */
public class DialogController
{
	public Button firstButton;
	public Button secondButton;
	public Button thirdButton;
	public Message firstMessage;
	public Message secondMessage;
	public Message thirdMessage;
	public Handler handler;
	public Object dialog;
}
