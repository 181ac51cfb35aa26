/*
 * Draws one line of text that scrolls sideways on a translucent SurfaceView placed on top of the
 * window. Styled attributes set colour, size, loop, start mode, direction and gap, and setText
 * measures the text and picks the start position. A ScrollThread repeats drawFrame while its
 * running flag is set, moving scrollX by scrollSpeed, drawing under a lock on the holder and
 * sleeping between frames. When the text has fully left the view and looping is off, the thread
 * sends MSG_SCROLL to the handler, which stops scrolling and calls the OnMarqueeListener.
 */
package com.quaneto.ads;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.os.Message;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.dlsj.ydqxz.R;
import com.app.util.StringDecoder;

import app.NavigationSession.app.OpenListener.ConsentService.logs.Logger2;

public class MarqueeTextView extends SurfaceView implements SurfaceHolder.Callback {

  public Context context;
    private float textSize = 100;
    private int textColor = Color.RED;
    /**
     * When true, the first frame that is posted is held for 3000 ms; drawFrame then clears it, so
     * the pause happens once unless it is set again.
     */
    public boolean pauseOnStart = true;
    private String text;
    private int textWidth = 0;
    private int textHeight = 0;
    private int backgroundColor = Color.BLACK;
    /**
     * Horizontal drawing position of the text in pixels; the scroll thread writes it on every
     * frame, and setTextAndMeasure and refreshScrollX reset it.
     */
    public int scrollX = 0;
    public int scrollSpeed = 2;
    private boolean loop;
    private int scrollMode;
    /**
     * 0 moves the text left, any other value moves it right; it comes from styled attribute index
     * 0.
     */
    private int gravity;
    /**
     * Read by drawFrame as a numerator when it works out the sleep between frames, so a larger gap
     * means slower scrolling.
     */
    private int gap;
    public static final int MSG_SCROLL = 100;
    public OnMarqueeListener listener;
    private SurfaceHolder holder;

    private TextPaint paint;
    private ScrollThread scrollThread;
    private int margin;

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        margin = dpToPx(getContext(), 10);
        initAttributes(attrs, defStyle);
    }

  public static int dpToPx(Context context, float dp) {
    float scale = context.getResources().getDisplayMetrics().density;
    return (int) (dp * scale + 0.5f);
}

    private void initAttributes(AttributeSet attrs, int defStyle) {
        // The indices passed to the getters below are positions in this array, so getColor(5, ...)
        // reads the sixth attribute; textSize falls back to 48 px and gap falls back to 20.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, new int[]{
                        R.attr.buv, R.attr.fy9, R.attr.k08, R.attr.u6h, R.attr.m2t, R.attr.qr0},
                defStyle, 0);
        textColor = ta.getColor(5, Color.RED);
        textSize = ta.getDimension(4, 48);
        loop = ta.getBoolean(1, false);
        scrollMode = ta.getInt(3, 0);
        gravity = ta.getInt(0, 0);
        gap = ta.getInt(2, 20);
        ta.recycle();
        holder = getHolder();
        holder.addCallback(this);

        paint = new TextPaint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.LEFT);
        // The surface is drawn above the window with a translucent format, so the clear in
        // drawFrame shows what lies under the view instead of black.
        this.setZOrderOnTop(true);
        this.getHolder().setFormat(PixelFormat.TRANSLUCENT);
    }

    /**
     * The thread is created now but started later by the handler; if stopScroll runs before the
     * delay ends, running is already false, so the thread exits as soon as it starts.
     */
    private void startScrollDelayed(final int delay) {
        if (scrollThread != null && scrollThread.running) {
            return;
        }
        try {
            scrollThread = new ScrollThread(holder);
            handler.postDelayed(scrollThread::start, delay);
        } catch (Exception e) {
            Logger2.warn(StringDecoder.decodeString(new byte[]{}, 224) + e.toString());
        }
    }

    /**
     * Does nothing while a running thread exists, so repeated calls never start a second drawing
     * thread.
     */
    public void startScroll() {
        if (scrollThread != null && scrollThread.running) {
            return;
        }
        scrollThread = new ScrollThread(holder);
        scrollThread.start();
    }

    public class ScrollThread extends Thread {
        private SurfaceHolder holder;
        public boolean running;

        public ScrollThread(SurfaceHolder holder) {
            this.holder = holder;
            this.running = true;
        }

        @Override
        public void run() {
            // The loop only checks the flag, so stopScroll and surfaceDestroyed end it after the
            // frame in progress; the interrupt in stopScroll can also cut a sleep short.
            while (running) {
                drawFrame();
            }
        }

        public void drawFrame() {
            try {
                // Holding the holder lock covers drawing and sleeping, so a single frame and its
                // pause cannot overlap with another user of the same lock.
                synchronized (holder) {
                    if (!TextUtils.isEmpty(getText(MarqueeTextView.this))) {
                        Canvas canvas = holder.lockCanvas();
                        int left = getPaddingLeft();
                        int top = getPaddingTop();
                        int right = getPaddingRight();
                        int bottom = getPaddingBottom();
                        int controlWidth = getWidth() - left - right;
                        int controlHeight = getHeight() - top - bottom;
                        int controlDrawY = top + controlHeight / 2;
                        // Example with controlWidth 300 and textWidth 200 moving left: scrollX
                        // drops by 2 per frame until it reaches -200, then jumps to 300 so the
                        // text enters again from the right edge.
                        if (gravity == 0) {
                            if (scrollX <= -getTextWidth(MarqueeTextView.this)) {
                                if (!isLoop(MarqueeTextView.this)) {
                                    handler.sendEmptyMessage(MSG_SCROLL);
                                }
                                scrollX = controlWidth;
                            } else {
                                scrollX = scrollX - scrollSpeed;
                            }
                        } else {
                            // In the rightward case, once scrollX reaches controlWidth it is reset
                            // to minus the text width, so the text enters again from the left
                            // edge.
                            if (scrollX >= controlWidth) {
                                if (!isLoop(MarqueeTextView.this)) {
                                    handler.sendEmptyMessage(MSG_SCROLL);
                                }
                                scrollX = -getTextWidth(MarqueeTextView.this);
                            } else {
                                scrollX = scrollX + scrollSpeed;
                            }
                        }
                        if (canvas != null) {
                            // 刷背景
                            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

                            // The baseline is the vertical centre of the padded area plus half of
                            // textHeight after it passes through dpToPx.
                            canvas.drawText(getText(MarqueeTextView.this), scrollX, (controlDrawY + dpToPx(getContext(), getTextHeight(MarqueeTextView.this)) / 2), getPaint(MarqueeTextView.this));
                            holder.unlockCanvasAndPost(canvas);
                            if (pauseOnStart) {
                                pauseOnStart = false;
                                Thread.sleep(3000);
                            }
                        }
                        // 根据文字宽度、字数、速度和间隔计算休眠时间
                        int sleep = getTextWidth(MarqueeTextView.this) / getText(MarqueeTextView.this).trim().length();
                        sleep = sleep / scrollSpeed;
                        sleep = getGap(MarqueeTextView.this) / sleep == 0 ? 1 : getGap(MarqueeTextView.this) / sleep;
                        Thread.sleep(sleep);
                    } else {
                        Thread.sleep(1000);
                    }
                }
            } catch (Exception e1) {
                // Any failure, including an interrupt during a sleep, is only printed, so run
                // keeps looping until running is false.
                e1.printStackTrace();
            }
        }
    }

    /**
     * Paint size, colour, stroke and bold are set only here, so text drawn before the first
     * setText call uses the default paint settings.
     */
    public void setTextAndMeasure(String text) {
        this.text = text;
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setStrokeWidth(0.5f);
        paint.setFakeBoldText(true);
        this.textWidth = (int) paint.measureText(this.text);
        // The height kept is the font's bottom metric, which is the distance below the baseline
        // and not the full line height.
        this.textHeight = (int) paint.getFontMetrics().bottom;
        WindowManager wm = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 156));
        int screenWidth = wm.getDefaultDisplay().getWidth();
        // The system service that is returned is cast to WindowManager; scrollMode 0 starts the
        // text at the left edge, and any other mode starts it at the screen width minus the
        // horizontal padding.
        scrollX = scrollMode == 0 ? 0 : screenWidth - getPaddingLeft() - getPaddingRight();
    }

    public void stopScroll() {
        if (scrollThread != null) {
            scrollThread.running = false;
            // The interrupt wakes the thread from Thread.sleep, so it leaves the loop without
            // waiting out the rest of its pause.
            scrollThread.interrupt();
        }
        scrollThread = null;
    }

    public void restartScroll(int delay) {
        stopScroll();
        startScrollDelayed(delay);
    }

    /**
     * Works like the start-position rule in setTextAndMeasure, but it uses the view's own width,
     * so it is only useful after layout.
     */
    public void refreshScrollX() {
        int controlWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        scrollX = scrollMode == 0 ? 0 : controlWidth;
    }

    public void setOnMargueeListener(OnMarqueeListener l) {
        this.listener = l;
    }
    public static String getText(MarqueeTextView view){
        return view.text;
    }
    public static boolean isLoop(MarqueeTextView view){
        return view.loop;
    }
    public static TextPaint getPaint(MarqueeTextView view){
        return view.paint;
    }
    public static int getTextWidth(MarqueeTextView view){
        return view.textWidth;
    }
    public static int getTextHeight(MarqueeTextView view){
        return view.textHeight;
    }
    public static int getGravity(MarqueeTextView view){
        return view.gravity;
    }
    public static int getGap(MarqueeTextView view){
        return view.gap;
    }

    /**
     * The no-argument Handler is bound to the Looper of the thread that builds the view, so
     * MSG_SCROLL sent from the scroll thread runs stopScroll and the listener on that thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SCROLL) {
                stopScroll();
                if(listener!=null){
                    listener.onMarqueeLoop();
                }
            }
        }
    };

    public interface OnMarqueeListener {
        void onMarqueeLoop();
    }

    /**
     * Null or empty text is ignored, so the previous text keeps scrolling.
     */
    public void setText(String text) {
        if(!TextUtils.isEmpty(text)){
            setTextAndMeasure(text);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Only sets the flag on an existing thread again; it neither creates nor starts a thread.
        if (scrollThread != null) {
            scrollThread.running = true;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Unlike stopScroll this does not interrupt, so a thread that is sleeping finishes its
        // pause before it sees the flag and exits.
        if (scrollThread != null) {
            scrollThread.running = false;
        }
        scrollThread = null;
    }

}
