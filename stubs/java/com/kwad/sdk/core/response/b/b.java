// Stand-in for b (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.response.b;

public class b {
    public static String dG(Object a0) { return null; }
}
