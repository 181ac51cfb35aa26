/*
 * Shows a five-second countdown and reports each step to a listener. start() shows 5 and posts
 * tick one second later; each tick lowers left, shows it, reports it, and reposts itself while
 * left is above zero. A full run therefore reports 4, 3, 2, 1, 0, then onComplete about five
 * seconds in. stop() only cancels the pending tick, so no onComplete follows.
 */
package com.galririx.dbu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

/** The splash's skip countdown: shows the seconds left, ticks once a second and reports each tick and the end. */
public class CountDownView extends TextView {
    public interface CountDownListener {
        void onUpdateProgress(int time);

        void onComplete();
    }

    private static final int SECONDS = 5;
    /**
     * Bound to the main looper, so each posted tick and its setText run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountDownListener listener;
    private int left;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left--;
            setText(String.valueOf(left));
            // With no listener the count still runs and updates the text.
            if (listener != null) {
                listener.onUpdateProgress(left);
            }
            if (left > 0) {
                handler.postDelayed(this, 1000);
            } else if (listener != null) {
                listener.onComplete();
            }
        }
    };

    public CountDownView(Context context) {
        super(context);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(CountDownListener listener) {
        this.listener = listener;
    }

    public void start() {
        // Drops any pending tick first, so a second start restarts from 5 instead of running two
        // chains that both decrement left.
        handler.removeCallbacks(tick);
        left = SECONDS;
        setText(String.valueOf(left));
        handler.postDelayed(tick, 1000);
    }

    public void stop() {
        handler.removeCallbacks(tick);
    }
}
