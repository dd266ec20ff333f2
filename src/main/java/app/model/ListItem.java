/*
 * Immutable pair of a display name and a package. toString returns only the name, which is the
 * text ArrayAdapter puts in each row of a simple list item.
 */
package app.model;

/**
 * An entry of the "More apps" list: the name shown and the package opened in the store.
 */
public final class ListItem
{
	public final String name;
	public final String packageName;

	public ListItem(final String name, final String packageName)
	{
		this.name = name;
		this.packageName = packageName;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
