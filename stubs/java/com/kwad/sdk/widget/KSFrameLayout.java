// Stand-in for KSFrameLayout (outside ad SDK, not available here): the SDK's frame that keeps touch coordinates.
package com.kwad.sdk.widget;

public class KSFrameLayout extends com.kwad.sdk.widget.TouchCoordsView {
    public KSFrameLayout(android.content.Context context) { super(context); }
}
