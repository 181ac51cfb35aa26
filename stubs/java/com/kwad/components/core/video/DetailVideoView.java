// Stand-in for DetailVideoView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.video;

public class DetailVideoView extends android.widget.FrameLayout {
    public DetailVideoView(android.content.Context context) { super(context); }
    public DetailVideoView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    /** Animates from the view's height to the given one, telling the listener of each step. */
    public android.animation.ValueAnimator createHeightAnimator(Object a0, int a1, android.animation.ValueAnimator.AnimatorUpdateListener a2) {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(getHeight(), a1);
        if (a2 != null) {
            animator.addUpdateListener(a2);
        }
        return animator;
    }
}
