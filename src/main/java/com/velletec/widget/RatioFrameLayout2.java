/*
 * FrameLayout that can derive one dimension from the other using an aspect ratio taken from XML
 * attributes or setters. In orientation 0 the width comes from the measured height, and in
 * orientation 1 the height comes from the width. Any other orientation, or a zero ratio, leaves
 * measuring unchanged.
 */
package com.velletec.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dlsj.ydqxz.R;

public class RatioFrameLayout2 extends FrameLayout {

    private float ratio = 0;
    /**
     * Stays -1 when built from code, but becomes 0 when inflated from XML without the attribute,
     * which turns width derivation on.
     */
    private int screenOrientation = -1;

    public RatioFrameLayout2(Context context) {
        super(context);
    }

    public RatioFrameLayout2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        TypedArray ta = context.obtainStyledAttributes(attrs, new int[]{R.attr.aov, R.attr.kof});
        ratio = ta.getFloat(0, 0);
        screenOrientation = ta.getInt(1, 0);
        ta.recycle();
    }

    public RatioFrameLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (screenOrientation == 0) {//横屏
            if(ratio != 0){
                // For example, height 600 and ratio 0.5 give an exact width of 300; the int cast
                // truncates any fraction.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (height * ratio), MeasureSpec.EXACTLY);
            }
        }else if (screenOrientation == 1) {//竖屏
            if(ratio != 0){
                // For example, width 1080 and ratio 1.5 give an exact height of 720; the zero
                // check above avoids dividing by zero.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width / ratio), MeasureSpec.EXACTLY);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public void setScreenOrientation(int screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

}
