/*
 * Shrinks a TextView's font at draw time so one line of text fits the width measured in onMeasure
 * minus a margin. The size used is clamped between a minimum and a maximum. Defaults of 8dp, 14dp
 * and 6dp can be overridden by XML attributes. Each draw starts from baseTextSize, which only a
 * caller's setTextSize updates, so repeated draws do not shrink the text further.
 */
package app.init.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import app.assetconfig.LogUtils;
import app.toast.DensityUtils;

/**
 * 自适应大小的textView
 */
@SuppressLint("AppCompatCustomView")
public class AutoFitTextView extends TextView {

    private int availableWidth; // Measured width minus margin
    private float margin = 6f; // Margins

    private float minTextSize = 4f;
    private float maxTextSize = 10f;
    private float baseTextSize; // Text size set for the view, which each fit starts from
    private final Paint measurePaint = new Paint(); // The view's paint at the base size, reused by each fit

    public AutoFitTextView(Context context) {
        this(context, null);
        initAttributes(context, null);
    }

    public AutoFitTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public AutoFitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }


    /**
     * The attribute indices 0, 1 and 2 follow the order of the array passed to
     * obtainStyledAttributes: margin, max, then min.
     */
    private void initAttributes(Context context, AttributeSet attrs) {

        baseTextSize = getTextSize();
        minTextSize = DensityUtils.dpToPx(context, 8f);
        maxTextSize = DensityUtils.dpToPx(context, 14f);
        margin = DensityUtils.dpToPx(context, 6f);

        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{
                    R.attr.rqv, R.attr.cdf, R.attr.q_n
            });
            minTextSize = attributes.getDimension(2, minTextSize); // Get min text size
            maxTextSize = attributes.getDimension(1, maxTextSize); // Get max text size
            margin = attributes.getDimension(0, margin); // Get margins
            attributes.recycle();
        }
    }

    /**
     * Sums each character's width rounded up. The total can be slightly wider than the paint's own
     * measure, which makes the fit err toward smaller text. Returns 0 for null or empty text.
     */
    public int measureTextWidth(Paint paint, String s) {
        int width = 0;
        if (s != null && s.length() > 0) {
            int len = s.length();
            float[] widths = new float[len];
            paint.getTextWidths(s, widths);
            for (int i = 0; i < len; i++) {
                width += (int) Math.ceil(widths[i]);
            }
        }
        return width;
    }

    // Getters
    public float getmMargin() {
        return margin;
    }

    public float getmMaxTextSize() {
        return maxTextSize;
    }

    public float getmMinTextSize() {
        return minTextSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Store variables
        float textSize = this.baseTextSize;
        String text = this.getText().toString();
        // Get available width
        float availableWidth = this.availableWidth;
        // Copies the view's paint so measuring at the base size does not change the paint used for
        // drawing.
        measurePaint.set(this.getPaint());
        measurePaint.setTextSize(textSize);
        float textWidth = measureTextWidth(measurePaint, text);

        // Works only when text width is bigger then available width
        if (textWidth > availableWidth) {
            // Scale font size down
            textSize = availableWidth / (textWidth / textSize);
        }

        // Constraints
        if (textSize < minTextSize) textSize = minTextSize;
        // The clamp applies even when the text fits, so a base size above the maximum is drawn at
        // the maximum. Before the first measure availableWidth is 0, so non-empty text scales to 0
        // and ends at the minimum.
        if (textSize > maxTextSize) textSize = maxTextSize;

        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 213), StringDecoder.decodeString(new byte[]{}, 82) + textSize);
        LogUtils.logDebug(StringDecoder.decodeString(new byte[]{}, 37), StringDecoder.decodeString(new byte[]{}, 160) + maxTextSize);
        // set textsize
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Calling super.setTextSize skips this class's override, which would overwrite
        // baseTextSize with the fitted size. Example: base 40px, text 500px wide, 400px available
        // gives 400 / (500 / 40) = 32px.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the spec size rather than the measured width, truncated to int after the margin is
        // subtracted.
        availableWidth = (int) (MeasureSpec.getSize(widthMeasureSpec) - margin);
    }

    // Setters
    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Stores the resulting pixel size, whatever unit was passed, as the starting point for
        // every later fit.
        this.baseTextSize = getTextSize();
    }

    public void setmMargin(float mMargin) {
        this.margin = mMargin;
    }

    public void setmMaxTextSize(float mMaxTextSize) {
        this.maxTextSize = mMaxTextSize;
    }

    public void setmMinTextSize(float mMinTextSize) {
        this.minTextSize = mMinTextSize;
    }

}
