// Stand-in for AnimatorEndListener (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.widget.tailframe.appbar;

public class AnimatorEndListener {
    public void onAnimationEnd(android.animation.Animator a0) {  }
}
