/*
 * Single-method interface; callers invoke refresh with no arguments and no result.
 */
package app.web;

/**
 * Something that can be refreshed.
 */
public interface Refreshable
{
	void refresh();
}
