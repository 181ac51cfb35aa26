// Stand-in for TouchCoordsView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.widget;

public class TouchCoordsView {
}
