// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.ip.direct;

public class a_2 {
    public static String Lk() { return null; }
    public static Object Ll() { return null; }
    public static Object Lm() { return null; }
    public static Object Ln() { return null; }
}
