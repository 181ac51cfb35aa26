/*
 * A custom view that draws a filled circle, a progress ring running clockwise from the top, and
 * centred text, and animates them with a CountDownTimer. Colours, stroke width, text and text size
 * come from styled attributes. initPaints builds the paints and a StaticLayout from these values
 * once. setTimeLength sets the full duration, and start launches a timer that ticks every 50 ms,
 * updating sweepAngle and the seconds text. When the timer ends, the ring is filled and the
 * Listener is told.
 */
package com.lanraro;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.CountDownTimer;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.app.util.StringDecoder;
import com.dlsj.ydqxz.R;

import app.assetconfig.LogUtils;

public class CountDownView extends View {
    private static final int DEFAULT_ARC_COLOR = -9774082;
    private static final int DEFAULT_FILL_COLOR = 1347769685;
    private static final int DEFAULT_TEXT_COLOR = -1;
    private static final float DEFAULT_STROKE_WIDTH = 5.0f;
    private static final float DEFAULT_TEXT_SIZE = 50.0f;
    private static final String LOG_TAG = CountDownView.class.getSimpleName();
    private Paint arcPaint;
    private String defaultText = "";
    private Paint fillPaint;
    private int fillColor;
    private Listener listener;
    private float strokeWidth;
    private int arcColor;
    /**
     * The ring's extent in degrees, drawn clockwise from -90 (the top); 0 means an empty ring and
     * 360 a full circle.
     */
    private float sweepAngle = 0;
    /**
     * Full countdown duration in milliseconds; both the ring angle and the timer window are
     * measured against it.
     */
    private long timeLength = 5000;
    /**
     * The current timer; start cancels any earlier one before replacing it, and stop cancels it.
     */
    public CountDownTimer timer = null;
    private String text;
    private float textSize;
    private TextPaint textPaint;
    private int textColor;
    /**
     * Built once in initPaints from the initial text. Later text changes do not rebuild it, but
     * onMeasure and onDraw still use it.
     */
    private StaticLayout textLayout;

    /**
     * onStart fires at the very beginning of start(), before any timer is created;
     * onCountDownFinish fires from the timer's onFinish.
     */
    public interface Listener {
        void onCountDownFinish();

        void onStart();
    }

    private void initPaints() {
        this.fillPaint = new Paint();
        this.fillPaint.setAntiAlias(true);
        this.fillPaint.setDither(true);
        this.fillPaint.setColor(this.fillColor);
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setDither(true);
        this.textPaint.setColor(this.textColor);
        this.textPaint.setTextSize(this.textSize);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.arcPaint = new Paint();
        this.arcPaint.setAntiAlias(true);
        this.arcPaint.setDither(true);
        this.arcPaint.setColor(this.arcColor);
        this.arcPaint.setStrokeWidth(this.strokeWidth);
        this.arcPaint.setStyle(Paint.Style.STROKE);
        // The layout width is the measured width of the initial text, so an empty text gives width
        // 0 and a zero-width view when the width is not exact.
        this.textLayout = new StaticLayout(this.text, this.textPaint, (int) this.textPaint.measureText(this.text), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
    }

    public CountDownView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The indices passed to the getters below are positions in this array, not attribute ids:
        // 0 fill colour, 1 arc colour, 2 stroke width, 3 text, 4 text colour, 5 text size.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, new int[]{R.attr.jc5, R.attr.uzx, R.attr.f5p, R.attr.jj3, R.attr.ssq, R.attr.ebv});
        this.fillColor = obtainStyledAttributes.getColor(0, DEFAULT_FILL_COLOR);
        this.strokeWidth = obtainStyledAttributes.getDimension(2, DEFAULT_STROKE_WIDTH);
        this.arcColor = obtainStyledAttributes.getColor(1, DEFAULT_ARC_COLOR);
        String string = obtainStyledAttributes.getString(3);
        // A missing text attribute falls back to the empty default, so initPaints never measures
        // null.
        if (string == null) {
            string = this.defaultText;
        }
        this.text = string;
        this.textSize = obtainStyledAttributes.getDimension(5, DEFAULT_TEXT_SIZE);
        this.textColor = obtainStyledAttributes.getColor(4, DEFAULT_TEXT_COLOR);
        // Recycled only after every value has been read; the TypedArray must not be used after
        // this.
        obtainStyledAttributes.recycle();
        initPaints();
    }

    public CountDownView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // The radius is half the smaller side, and integer division happens before the float
        // conversion. For example, a 201x100 view gives centre (100, 50) and radius 50.
        int min = Math.min(measuredWidth, measuredHeight);
        float f = measuredWidth / 2;
        float f2 = measuredHeight / 2;
        float f3 = min / 2;
        canvas.drawCircle(f, f2, f3, this.fillPaint);
        // Arc bounds are inset by half the stroke width so the ring stays inside the view
        canvas.drawArc(measuredWidth > measuredHeight ? new RectF((f - f3) + (this.strokeWidth / 2.0f), 0.0f + (this.strokeWidth / 2.0f), (f + f3) - (this.strokeWidth / 2.0f), (float) measuredHeight - (this.strokeWidth / 2.0f)) : new RectF(this.strokeWidth / 2.0f, (f2 - f3) + (this.strokeWidth / 2.0f), (float) measuredWidth - (this.strokeWidth / 2.0f), f2 - (this.strokeWidth / 2.0f) + f3), -90.0f, this.sweepAngle, false, this.arcPaint);
        // The baseline is placed half the text size below the centre, minus the descent, which
        // roughly centres the text vertically.
        canvas.drawText(this.text, f, (this.textPaint.getTextSize() / 2.0f) + (f2 - this.textPaint.descent()), this.textPaint);
        // Moves the origin to the horizontal centre and to half the layout height above the
        // vertical centre, then draws the StaticLayout there.
        canvas.translate(f, f2 - ((float) (this.textLayout.getHeight() / 2)));
        this.textLayout.draw(canvas);
    }

    @Override
    public void onMeasure(int i, int i2) {
        int size = MeasureSpec.getSize(i);
        int mode2 = MeasureSpec.getMode(i);
        int size2 = MeasureSpec.getSize(i2);
        int mode3 = MeasureSpec.getMode(i2);
        // 1073741824 is MeasureSpec.EXACTLY. For AT_MOST or UNSPECIFIED, each side takes the text
        // layout's size and ignores the parent's limit.
        if (mode2 != 1073741824) {
            size = this.textLayout.getWidth();
        }
        if (mode3 != 1073741824) {
            size2 = this.textLayout.getHeight();
        }
        setMeasuredDimension(size, size2);
    }

    public void setCountDownTimerListener(Listener listener2) {
        this.listener = listener2;
    }

    public void setEndText(String str) {
        this.text = str;
        // The text size drops to 35 only when the new text equals one fixed string from
        // StringDecoder; any other text keeps the current size, including an earlier reduction.
        if (this.textPaint != null && !TextUtils.isEmpty(this.text) && this.text.equals(StringDecoder.decodeString(new byte[]{}, 32))) {
            this.textPaint.setTextSize(35.0f);
        }
        invalidate();
    }

    public void setTimeLength(long j) {
        this.timeLength = j;
        // Shows whole seconds by truncation, so 5500 ms gives "5"; the ring is not reset here.
        this.text = String.valueOf(j / 1000);
        invalidate();
    }

    /**
     * j is the time remaining out of timeLength. With timeLength 5000 and j 2000, the ring starts
     * at 3000/5000*360 = 216 degrees, the text shows "2", and the new timer runs timeLength - j =
     * 3000 ms. A j of zero or less starts from an empty ring and runs the full timeLength.
     */
    public void start(long j) {
        Listener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onStart();
        }
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            // Cancelling first means only one timer writes sweepAngle and text at a time.
            countDownTimer.cancel();
        }
        if (j > 0) {
            this.sweepAngle = (((float) (this.timeLength - j)) / ((float) this.timeLength)) * 360.0f;
            this.text = String.valueOf(j / 1000);
            // When the seconds text equals one fixed string and at least 50 ms remain, it is
            // replaced by another fixed string.
            if (this.text.equals(StringDecoder.decodeString(new byte[]{}, 80)) && j / 50 > 0) {
                this.text = StringDecoder.decodeString(new byte[]{}, 247);
            }
            invalidate();
        } else {
            this.sweepAngle = 0.0f;
            j = 0;
        }
        String str = LOG_TAG;
        LogUtils.logDebug(str, StringDecoder.decodeString(new byte[]{}, 141) + this.timeLength + StringDecoder.decodeString(new byte[]{}, 199) + j);
        final long j2 = this.timeLength - j;
        // Ticks every 50 ms; onTick and onFinish run on the creating thread's looper and call
        // invalidate to redraw.
        this.timer = new CountDownTimer(j2, 50) {
            @Override
            public void onFinish() {
                // Sets a full ring at the end, because the last tick can land short of 360.
                CountDownView.this.sweepAngle = 360.0f;
                CountDownView.this.invalidate();
                if (CountDownView.this.listener != null) {
                    CountDownView.this.listener.onCountDownFinish();
                }
            }

            @Override
            public void onTick(long j) {
                // Here j is the time left on this timer, whose length is j2, not timeLength. For
                // example, timeLength 5000 with 3000 ms left gives 2000/5000*360 = 144 degrees and
                // the text "3".
                CountDownView.this.sweepAngle = (((float) (CountDownView.this.timeLength - j)) / ((float) CountDownView.this.timeLength)) * 360.0f;
                CountDownView.this.text = String.valueOf(j / 1000);
                if (CountDownView.this.text.equals(StringDecoder.decodeString(new byte[]{}, 101)) && j / 50 > 0) {
                    CountDownView.this.text = StringDecoder.decodeString(new byte[]{}, 242);
                }
                CountDownView.this.invalidate();
            }
        }.start();
    }

    /**
     * Cancels without resetting sweepAngle or text, so the view keeps its last frame and
     * onCountDownFinish is not called.
     */
    public void stop() {
        CountDownTimer countDownTimer = this.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
