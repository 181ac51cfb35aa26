// Stand-in for d_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.commercial;

public class d_2 {
    public static Object bg(com.kwad.sdk.core.response.model.AdTemplate a0) { return null; }
    public static Object cf(Object a0) { return null; }
    public static Object cf(int a0) { return null; }
    public static Object cg(int a0) { return null; }
}
