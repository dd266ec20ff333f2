// Stand-in for the support library's menu model, which is not served here (compile only).
package support;

import android.view.Menu;

public abstract class MenuModel implements Menu
{
}
