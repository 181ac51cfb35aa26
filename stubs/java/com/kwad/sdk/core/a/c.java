// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.a;

public class c {
    public static Object FY() { return null; }
    public static Object Gb() { return null; }
}
