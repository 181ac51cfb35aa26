// Stand-in for KsSplashSlidePathView (outside ad SDK, not available here): a touch area that reports a slide from where the finger went down to where it left.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class KsSplashSlidePathView extends View {
    private OnSlideTouchListener listener;
    private float startX;
    private float startY;

    public KsSplashSlidePathView(Context context) { super(context); }
    public KsSplashSlidePathView(Context context, AttributeSet attrs) { super(context, attrs); }

    public KsSplashSlidePathView setOnSlideTouchListener(OnSlideTouchListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        listener.onTouch(event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = event.getX();
            startY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            listener.onTouchRelease(event);
            listener.onSlide(startX, startY, event.getX(), event.getY());
        }
        return true;
    }

    public static class OnSlideTouchListener {
        public void onSlide(float startX, float startY, float endX, float endY) {  }
        public void onTouch(MotionEvent event) {  }
        public void onTouchRelease(MotionEvent event) {  }
    }
}
