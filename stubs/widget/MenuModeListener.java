// Stand-in for a support-library listener that is not served here (compile only).
package widget;

import support.MenuModel;

public interface MenuModeListener
{
	void onMenuModeChange(MenuModel menu);
}
