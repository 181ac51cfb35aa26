// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.a.a;

public class c {
    public static Object Cb() { return null; }
}
