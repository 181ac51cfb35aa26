// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial.element;

public class b {
    public static Object De() { return null; }
}
