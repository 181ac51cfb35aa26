// Stand-in for AppResources (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class AppResources {
    public static Object getAppIconId(android.content.Context a0) { return null; }
    public static Object getDrawableId(android.content.Context a0, String a1) { return null; }
    public static Object getResources(android.content.Context a0) { return null; }
}
