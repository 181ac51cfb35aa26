// Stand-in for KsShakeView (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.ad.splashscreen.widget;

public class KsShakeView {
    public Object getContext() { return null; }
    public Object playShakeAnimation(android.animation.AnimatorListenerAdapter a0) { return null; }
    public Object post(com.kwad.sdk.utils.Task a0) { return null; }
    public void release() {  }
    public void reset() {  }
    public void setOnClickListener(Object a0) {  }
    public void setShakeStyle(Object a0) {  }
}
