package app.util.lazy.sync;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.binding.updateconfig.consentservice.worker.WidgetRefreshScheduler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The background task runner, as the widget receiver and the process observer start it (WidgetRefreshScheduler ->
 * TaskWorker.schedule): before it enqueues, the scheduler logs through the search config's logger, whose class
 * reads a system property under a hidden (empty) name and throws; so no task is queued and the run stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskWorkerTest {

    @Test
    public void schedulingStopsAtTheLoggersHiddenPropertyName() {
        try {
            WidgetRefreshScheduler.instance.scheduleDefaultRefresh();
            fail("the scheduler ran past its logger");
        } catch (LinkageError e) {
            // ExceptionInInitializerError, or NoClassDefFoundError when another test of this JVM met it first
            boolean inScheduler = false;
            boolean inLogger = false;
            StringBuilder chain = new StringBuilder();
            for (Throwable t = e; t != null; t = t.getCause()) {
                chain.append(t).append('\n');
                for (StackTraceElement f : t.getStackTrace()) {
                    inScheduler |= f.getClassName().equals("app.util.lazy.sync.TaskWorker$Scheduler2")
                            && f.getMethodName().equals("scheduleWithConstraints");
                    inLogger |= f.getClassName().equals("app.crypto.aes.log.printer.JsonLogger");
                }
            }
            assertTrue(chain.toString(), inScheduler && inLogger && chain.indexOf("IllegalArgumentException") >= 0);
        }
    }
}
