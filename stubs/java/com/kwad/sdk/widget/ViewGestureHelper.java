// Stand-in for ViewGestureHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.widget;

public class ViewGestureHelper {
    public ViewGestureHelper(Object a0, com.kwad.components.ad.splashscreen.widget.KsShakeView a1, Object a2) {}
    public ViewGestureHelper(Object a0, android.widget.TextView a1, Object a2) {}
    public ViewGestureHelper(Object a0, android.widget.ImageView a1, Object a2) {}
    public ViewGestureHelper(android.view.View a0, com.kwad.sdk.widget.ViewEventListener a1) {}
    public ViewGestureHelper() {}
}
