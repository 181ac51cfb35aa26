// Stand-in for ScreenUtils2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.view.utils;

public class ScreenUtils2 {
    public static Object getLocationOnScreen(android.view.View a0) { return null; }
}
