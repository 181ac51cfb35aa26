/*
 * TextView that draws an outlined copy of its own text behind itself. A detached inner TextView,
 * built from the same attributes, paints the text with a stroke in the stroke colour, and this
 * view then draws its normal fill on top. The inner view is kept in step by copying the text in
 * onMeasure, forwarding measure, layout and layout params, and drawing it first in onDraw.
 */
package com.widget.outline;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dlsj.ydqxz.R;

/**
 * 带有外边框
 */


public class OutlineTextView extends TextView {

    private int strokeColor = 0xff000000;
    private int strokeWidth = 10;
    /**
     * This view is never added to a parent; this class drives its measure, layout and draw.
     */
    private TextView outlineView;


    public OutlineTextView(Context context) {
        super(context);
        outlineView = new TextView(context);
        init(null);
    }

    public OutlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outlineView = new TextView(context, attrs);
        init(attrs);
    }

    public OutlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        outlineView = new TextView(context, attrs, defStyleAttr);
        init(attrs);
    }


    public void init(AttributeSet attrs) {
        // Index 0 (f3c) is read as the stroke width and index 1 (rco) as the stroke colour.
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{R.attr.f3c, R.attr.rco});

        if (a != null) {
            strokeColor = a.getColor(1, 0xff000000);
            // When the attribute is absent the width becomes 2, not the field default of 10.
            strokeWidth = a.getInt(0, 2);
            a.recycle();
        }

        TextPaint ownPaint = outlineView.getPaint();
        ownPaint.setStrokeWidth(strokeWidth);
        ownPaint.setStyle(Paint.Style.STROKE);
        outlineView.setTextColor(strokeColor);

        // Gravity is copied only here, so later setGravity calls on this view are not mirrored on
        // the outline.
        outlineView.setGravity(getGravity());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Drawing the outline first lets the normal fill sit on top, leaving only the outer part
        // of the stroke visible.
        outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence outlineText = outlineView.getText();

        // The text is copied only when it differs, so text changes reach the outline when the next
        // measure pass runs. postInvalidate then schedules a redraw.
        if (outlineText == null || !outlineText.equals(this.getText())) {
            outlineView.setText(this.getText());
            postInvalidate();
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The outline is measured with the same specs so its layout matches this view.
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // The same params object is handed to the outline view.
        outlineView.setLayoutParams(params);
    }


}
