// Stand-in for bw (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class bw {
    public static boolean o(android.view.View a0, int a1) { return false; }
}
