package app.common;

/**
 * The settings a dialog builder (zm0) reads when it builds its dialog.
 */
public final class DialogConfig
{
	public CharSequence title;
}
