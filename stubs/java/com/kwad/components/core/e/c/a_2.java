// Stand-in for a_2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.e.c;

public class a_2 extends android.widget.FrameLayout {
    public a_2(android.content.Context context) { super(context); }
    public a_2(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    public a_2(Object a0, Object a1, Object a2) { super((android.content.Context) a0); }
    public static Object setChangeListener(com.kwad.components.core.e.c.a_2.a_3 a0) { return null; }
    public static class a_3 {
        public boolean isShowing() { return false; }
        public boolean oA() { return false; }
        public void onBackPressed() {  }
        public void onDetachedFromWindow() {  }
        public void onStart() {  }
        public void oy() {  }
        public void show() {  }
    }
}
