// Stand-in for AppCompat's Toolbar, which is not served here (compile only).
package androidx.appcompat.widget;

public class Toolbar
{
	public ActionMenuView menuView;
}
