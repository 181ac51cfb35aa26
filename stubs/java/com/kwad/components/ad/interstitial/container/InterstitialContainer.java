// Stand-in for InterstitialContainer (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.interstitial.container;

public class InterstitialContainer extends android.widget.FrameLayout {
    public InterstitialContainer(android.content.Context context) { super(context); }
    public InterstitialContainer(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
