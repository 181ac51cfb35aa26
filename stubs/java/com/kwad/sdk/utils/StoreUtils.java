// Stand-in for StoreUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class StoreUtils {
    public static String getString(String a0, String a1, String a2) { return null; }
    public static void putString(String a0, String a1, String a2) {  }
}
