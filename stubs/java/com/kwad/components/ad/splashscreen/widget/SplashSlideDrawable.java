// Stand-in for SplashSlideDrawable (outside ad SDK, not available here): the slide hint, drawn as an arrow whose colour pulses once started.
package com.kwad.components.ad.splashscreen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public class SplashSlideDrawable extends Drawable implements Animatable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int style;
    private boolean running;

    public SplashSlideDrawable(Context context, int style) {
        this.style = style;
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(6f);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (running) paint.setAlpha(127 + (int) (128 * Math.abs(Math.sin(SystemClock.uptimeMillis() / 300.0))));
        Path arrow = new Path();
        if (style == 1) { // upwards
            arrow.moveTo(b.left, b.centerY());
            arrow.lineTo(b.centerX(), b.top);
            arrow.lineTo(b.right, b.centerY());
        } else { // sideways
            arrow.moveTo(b.centerX(), b.top);
            arrow.lineTo(b.right, b.centerY());
            arrow.lineTo(b.centerX(), b.bottom);
        }
        canvas.drawPath(arrow, paint);
        if (running) invalidateSelf();
    }

    @Override public void setAlpha(int alpha) { paint.setAlpha(alpha); }
    @Override public void setColorFilter(ColorFilter filter) { paint.setColorFilter(filter); }
    @Override public int getOpacity() { return PixelFormat.TRANSLUCENT; }
    @Override public void start() { running = true; invalidateSelf(); }
    @Override public void stop() { running = false; }
    @Override public boolean isRunning() { return running; }
}
