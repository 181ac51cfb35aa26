// Stand-in for StringUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.crash.utils;

public class StringUtils {
    public static String readString(java.io.InputStreamReader a0) { return null; }
}
