// Stand-in for d (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config;

public class d {
    public static int EI() { return 0; }
    public static String Ed() { return null; }
    public static String Ee() { return null; }
    public static boolean a(Object a0) { return false; }
}
