// Stand-in for CollectionUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class CollectionUtils {
    public static boolean isEmpty(java.util.List a0) { return false; }
    public static boolean isNotEmpty(java.util.List a0) { return false; }
}
