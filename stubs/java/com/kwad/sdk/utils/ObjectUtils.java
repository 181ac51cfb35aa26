// Stand-in for ObjectUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ObjectUtils {
    public static boolean isEmpty(java.util.List a0) { return false; }
    public static boolean isEqual(String a0, String a1) { return false; }
}
