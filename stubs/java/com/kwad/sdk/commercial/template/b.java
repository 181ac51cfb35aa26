// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.template;

public class b {
    public static Object Dh() { return null; }
}
