/*
 * Measures how long restartScroll holds the calling thread, then looks for a live ScrollThread
 * before and after the main looper is moved past the 2000 ms delay.
 */
package com.quaneto.ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The scrolling text: a restart from the UI thread returns at once, and the scroll starts after the delay asked for. */
@RunWith(RobolectricTestRunner.class)
public class MarqueeTextViewTest {

    /**
     * Scans every thread in the JVM, so it finds a live ScrollThread whichever view started it.
     */
    private static boolean scrolling() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof MarqueeTextView.ScrollThread && thread.isAlive()) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void restartScrollWaitsItsDelayWithoutHoldingTheCaller() {
        MarqueeTextView view = new MarqueeTextView(RuntimeEnvironment.getApplication());
        long start = System.currentTimeMillis();
        view.restartScroll(2000);
        long held = System.currentTimeMillis() - start;
        try {
            // Under 1000 ms shows the call did not sleep through the 2000 ms delay on the caller's
            // thread.
            assertTrue("held the caller " + held + " ms", held < 1000);
            assertFalse(scrolling());
            // idleFor moves the paused main looper's clock 2 s forward and runs what was posted
            // for that time, so the scroll thread must now be alive.
            shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
            assertTrue(scrolling());
        } finally {
            // Stopping in finally keeps a live thread from outliving a failed assertion and making
            // scrolling() report true in a later test.
            view.stopScroll();
        }
    }
}
