// Stand-in for an obfuscated type of the ad library, which is not served here (compile only):
// a wrapper around a uy0.
package com.google.android.gms.internal.ads;

public class py0
{
	public final uy0 source;

	public py0(final uy0 source)
	{
		this.source = source;
	}
}
