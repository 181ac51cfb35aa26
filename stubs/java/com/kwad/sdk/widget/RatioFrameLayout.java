// Stand-in for RatioFrameLayout (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.widget;

public class RatioFrameLayout extends android.widget.TextView {
    public RatioFrameLayout(android.content.Context context) { super(context); }
    public RatioFrameLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public void setRatio(float a0) {  }
}
