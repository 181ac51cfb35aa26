// Stand-in for KsSlideHandView (outside ad SDK, not available here): the slide hint view, a plain view that animates its hint.
package com.kwad.components.ad.splashscreen.widget;

public class KsSlideHandView extends android.view.View {
    public KsSlideHandView(android.content.Context context) { super(context); }
    public KsSlideHandView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
    /** Slides across once and back, to show the gesture. */
    public void playAnimation() {
        animate().translationX(getWidth() / 2f).setDuration(600).withEndAction(new Runnable() {
            @Override
            public void run() {
                setTranslationX(0);
            }
        }).start();
    }
}
