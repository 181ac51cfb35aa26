// Stand-in for ae (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ae {
    public static String format(String a0, String a1) { return String.format(a0, a1); }
}
