// Stand-in for AppCompat's SearchView, which is not served here (compile only).
package androidx.appcompat.widget;

public class SearchView
{
	public void n(final int position)
	{
	}
}
