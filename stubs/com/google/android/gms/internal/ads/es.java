// Stand-in for an obfuscated type of the ad library, which is not served here: one group of an
// ad playback state as o00 reads it.
package com.google.android.gms.internal.ads;

public final class es
{
	public final int a;
	public final int[] c;
	public final long[] d;

	public es(final int a, final int[] c, final long[] d)
	{
		this.a = a;
		this.c = c;
		this.d = d;
	}
}
