// Stand-in for an obfuscated helper of the ad library, which is not served here: null-safe equals.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class ot0
{
	public static boolean c(final Object a, final Object b)
	{
		return Objects.equals(a, b);
	}
}
