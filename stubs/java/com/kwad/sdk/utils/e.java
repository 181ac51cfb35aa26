// Stand-in for e (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class e {
    public static boolean a(android.content.Context a0, String a1, com.kwad.sdk.core.response.model.AdTemplate a2) { return false; }
    public static boolean i(android.content.Context a0, com.kwad.sdk.core.response.model.AdTemplate a1) { return false; }
}
