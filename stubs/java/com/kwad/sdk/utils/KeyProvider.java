// Stand-in for KeyProvider (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class KeyProvider {
    public static String getKey(int a0) { return null; }
}
