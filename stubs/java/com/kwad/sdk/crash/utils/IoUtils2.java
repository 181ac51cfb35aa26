// Stand-in for IoUtils2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.utils;

public class IoUtils2 {
    public static String readText(java.io.InputStream a0) { return null; }
    public static Object readToString(java.io.InputStreamReader a0) { return null; }
}
