// Stand-in for TextActionUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class TextActionUtils {
    public static boolean handleText(android.content.Context a0, String a1, String a2) { return false; }
}
