// Stand-in for the support library's permission check, which is not served here: asks the Context.
package compat;

import android.content.Context;
import android.os.Process;

public final class PermissionUtil
{
	public static int checkPermission(final Context context, final String permission)
	{
		return context.checkPermission(permission, Process.myPid(), Process.myUid());
	}
}
