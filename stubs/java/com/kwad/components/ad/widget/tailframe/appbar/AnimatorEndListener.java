// Stand-in for AnimatorEndListener (outside ad SDK, not available here): an animator listener that only cares about the end.
package com.kwad.components.ad.widget.tailframe.appbar;

public class AnimatorEndListener extends android.animation.AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(android.animation.Animator animation) {  }
}
