// Stand-in for the support library's menu callback, which is not served here (compile only).
package support;

import android.view.MenuItem;

public interface MenuCallback
{
	boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
