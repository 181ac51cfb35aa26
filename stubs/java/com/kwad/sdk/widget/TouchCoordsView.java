// Stand-in for TouchCoordsView (outside ad SDK, not available here): a frame that keeps where the last touch went down and up.
package com.kwad.sdk.widget;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.kwad.sdk.utils.ReportMode;

public class TouchCoordsView extends FrameLayout {
    private final ReportMode.ReportModeType touchCoords = new ReportMode.ReportModeType();

    public TouchCoordsView(Context context) { super(context); }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            touchCoords.downX = event.getX();
            touchCoords.downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            touchCoords.upX = event.getX();
            touchCoords.upY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    public ReportMode.ReportModeType getTouchCoords() { return touchCoords; }
}
