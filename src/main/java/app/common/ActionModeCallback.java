package app.common;

/**
 * Callback handed to AppDelegate.startActionMode.
 */
public interface ActionModeCallback
{
}
