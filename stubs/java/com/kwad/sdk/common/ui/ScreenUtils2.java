// Stand-in for ScreenUtils2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.common.ui;

public class ScreenUtils2 {
    public static float dip2px(android.content.Context a0, float a1) { return 0; }
}
