/*
 * Mutable record of two objects, an int, a long, a flag and a y30, set together by c and compared
 * field by field in equals and hashCode. Methods a and b look up an es group by index through f.
 * Method a scans the group's state array for the first 0 or 1. Method b returns the long at a
 * position, or Long.MIN_VALUE + 1 when the group's a is -1.
 */
package com.google.android.gms.internal.ads;

public final class o00
{
    public Object a;
    public Object b;
    public int c;
    public long d;
    public boolean e;
    public y30 f = y30.b;

    public final int a(final int n) {
        final es group = this.f.a(n);
        int index = 0;
        while (true) {
            final int[] states = group.c;
            if (index >= states.length) {
                return index;
            }
            final int state = states[index];
            // States 0 and 1 stop the scan; for example {2, 3, 1} gives 2, and {2, 2} gives 2, the
            // array length, when neither value appears.
            if (state == 0 || state == 1) {
                break;
            }
            ++index;
        }
        return index;
    }

    public final long b(final int n, final int n2) {
        final es group = this.f.a(n);
        long duration;
        // The -1 check comes before the array read, so a group with a equal to -1 is never
        // indexed.
        if (group.a != -1) {
            duration = group.d[n2];
        }
        else {
            duration = -9223372036854775807L;
        }
        return duration;
    }

    public final void c(final Object a, final Object b, final int c, final long d, final boolean e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        // Reusing an instance through c also resets f to the shared y30.b, dropping any earlier f.
        this.f = y30.b;
        this.e = e;
    }

    public final void d(final int n) {
        // Its only effect is a NullPointerException when the lookup returns null.
        this.f.a(n).getClass();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        final boolean sameClass = o != null && o00.class.equals(o.getClass());
        boolean result = false;
        if (!sameClass) {
            return false;
        }
        final o00 other = (o00)o;
        if (ot0.c(this.a, other.a) && ot0.c(this.b, other.b) && this.c == other.c && this.d == other.d && this.e == other.e && ot0.c(this.f, other.f)) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        final Object a = this.a;
        int secondHash = 0;
        int firstHash;
        if (a == null) {
            firstHash = 0;
        }
        else {
            firstHash = a.hashCode();
        }
        final Object b = this.b;
        if (b != null) {
            secondHash = b.hashCode();
        }
        final int e = this.e ? 1 : 0;
        // The long is folded into an int by xoring its high and low halves, as Long.hashCode does,
        // and the f hash is added after the multiplied chain; with a and b null and c, d and e
        // zero, the result is 217 * 29791 * 31 plus f's hash.
        return this.f.hashCode() + (((((firstHash + 217) * 31 + secondHash) * 31 + this.c) * 31 + (int)(this.d ^ this.d >>> 32)) * 961 + e) * 31;
    }
}
