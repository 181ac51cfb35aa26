// Stand-in for DetailVideoView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.video;

public class DetailVideoView extends android.widget.FrameLayout {
    public DetailVideoView(android.content.Context context) { super(context); }
    public Object createHeightAnimator(Object a0, int a1, android.animation.ValueAnimator.AnimatorUpdateListener a2) { return null; }
}
