// Stand-in for ProgressCalculator (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ProgressCalculator {
    public static Object calculatePercent(long a0, boolean a1, boolean a2, int a3) { return null; }
    public static Object calculatePercent(long a0, long a1, boolean a2, int a3) { return null; }
}
