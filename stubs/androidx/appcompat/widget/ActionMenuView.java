// Stand-in for AppCompat's ActionMenuView, which is not served here (compile only).
package androidx.appcompat.widget;

import widget.OverflowPresenter;

public class ActionMenuView
{
	public OverflowPresenter D;
}
