/*
 * Mutable box around one public Object field, read and written directly.
 */
package app.web;

/**
 * Holds a value.
 */
public class ValueHolder
{
	public Object value;
}
