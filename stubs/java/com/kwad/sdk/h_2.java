// Stand-in for h_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk;

public class h_2 {
    public static String Aa() { return null; }
}
