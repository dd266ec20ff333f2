// Stand-in for the support library's overflow menu presenter, which is not served here (compile only).
package widget;

public interface OverflowPresenter
{
	boolean isOverflowShowing();
}
