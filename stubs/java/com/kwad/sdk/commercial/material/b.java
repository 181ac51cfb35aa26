// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.material;

public class b {
    public static Object Df() { return null; }
}
