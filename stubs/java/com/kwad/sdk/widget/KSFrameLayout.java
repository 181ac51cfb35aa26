// Stand-in for KSFrameLayout (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.widget;

public class KSFrameLayout extends com.kwad.sdk.widget.TouchCoordsView {
}
