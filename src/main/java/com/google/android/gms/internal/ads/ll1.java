/*
 * Holds two longs and a fresh yr0 each; the shared d sets both longs to Long.MIN_VALUE + 1.
 */
package com.google.android.gms.internal.ads;

public final class ll1
{
    public static final ll1 d = new ll1(-9223372036854775807L, -9223372036854775807L);
    public final long a;
    public final long b;
    public final yr0 c;


    public ll1(final long a, final long b) {
        this.a = a;
        this.b = b;
        this.c = new yr0();
    }
}
