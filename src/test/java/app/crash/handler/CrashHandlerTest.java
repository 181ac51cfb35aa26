/*
 * Checks that installing the crash handler replaces the default uncaught-exception handler on the
 * first call and leaves it alone on a second call.
 */
package app.crash.handler;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {
    /**
     * Captured at construction, before any install, so that restore() can put the JVM-wide handler
     * back.
     */
    private final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(before);
    }

    @Test
    public void installTakesOverUncaughtExceptionsOnlyOnce() {
        CrashHandler.INSTANCE.install();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertNotSame(before, installed);

        // Putting the old handler back shows whether a repeated install sets its own handler
        // again; it must not.
        Thread.setDefaultUncaughtExceptionHandler(before);
        CrashHandler.INSTANCE.install();
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
    }
}
