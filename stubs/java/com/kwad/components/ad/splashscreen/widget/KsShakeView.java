// Stand-in for KsShakeView (outside ad SDK, not available here): the splash's shake icon; its animation is a short rotation.
package com.kwad.components.ad.splashscreen.widget;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KsShakeView extends FrameLayout {
    private ObjectAnimator animator;
    private int shakeStyle;

    public KsShakeView(Context context) { super(context); }
    public KsShakeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setShakeStyle(int style) { this.shakeStyle = style; }

    public void playShakeAnimation(AnimatorListenerAdapter listener) {
        release();
        animator = ObjectAnimator.ofFloat(this, "rotation", 0f, -20f, 20f, -20f, 20f, 0f).setDuration(600);
        if (listener != null) animator.addListener(listener);
        animator.start();
    }

    public void reset() { setRotation(0f); }

    public void release() {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }
}
