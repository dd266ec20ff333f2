// Stand-in for an obfuscated type of the ad library, which is not served here: the groups of an
// ad playback state, looked up by index.
package com.google.android.gms.internal.ads;

public final class y30
{
	public static final y30 b = new y30();
	public final es[] groups;

	public y30(final es... groups)
	{
		this.groups = groups;
	}

	public es a(final int n)
	{
		return groups[n];
	}
}
