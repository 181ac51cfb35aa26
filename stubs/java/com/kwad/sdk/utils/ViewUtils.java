// Stand-in for ViewUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ViewUtils {
    public static Object getVisibleState(com.kwad.sdk.widget.KSFrameLayout a0, boolean a1) { return null; }
}
