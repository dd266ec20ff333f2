// Stand-in for an obfuscated type of the ad library, which is not served here (compile only).
package com.google.android.gms.internal.ads;

public class b01
{
}
