package com.norvivel.analytics;

import android.content.Context;
import android.util.AttributeSet;

/** The splash countdown under the name the GDT native splash layout uses: it tells each tick and the end. */
public class CountdownView extends com.galririx.dbu.CountDownView {

    public interface CountdownListener {
        void onFinish();

        void onTick();
    }

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCountDownTimerListener(final CountdownListener listener) {
        setCountDownTimerListener(new CountDownListener() {
            @Override
            public void onUpdateProgress(int time) {
                listener.onTick();
            }

            @Override
            public void onComplete() {
                listener.onFinish();
            }
        });
    }
}
