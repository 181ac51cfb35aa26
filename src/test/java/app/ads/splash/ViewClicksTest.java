/*
 * Checks that a view given a click handler through setThrottledClick runs that handler only once
 * when it is clicked twice in a row.
 */
package app.ads.splash;

import static org.junit.Assert.assertEquals;

import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ViewClicksTest {

    @Test
    public void aSecondClickWithinHalfASecondIsDropped() {
        View view = new View(RuntimeEnvironment.getApplication());
        AtomicInteger clicks = new AtomicInteger();
        // The handler is a Kotlin function type, so it must return Unit.INSTANCE. The counter
        // records each call that gets through.
        ViewClicksKt.setThrottledClick(view, v -> {
            clicks.incrementAndGet();
            return Unit.INSTANCE;
        });
        view.performClick();
        // The two performClick calls run back to back, well inside the throttle window, so the
        // count stays at 1.
        view.performClick();
        assertEquals(1, clicks.get());
    }
}
