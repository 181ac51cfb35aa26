// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.material;

public class c {
    public static Object Dg() { return null; }
}
