/*
 * Checks that an event posted to AnalyticsAgent while a flush is under way is still flushed
 * afterwards. The test holds the EventBridge monitor and posts a first event. It then waits until
 * some thread is BLOCKED with EventBridge at the top of its stack and posts a second event.
 * Finally it releases the lock and waits for the bridge to log the second event.
 */
package app.analytics.agent;

import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsAgentTest {

    @Test
    public void anEventPostedWhileABatchIsFlushedIsFlushedToo() throws Exception {
        AnalyticsAgent agent = AnalyticsAgent.getInstance();
        agent.init();
        EventBridge bridge = EventBridge.getDefault();
        // Holding this monitor keeps the flush thread waiting, so the second event is posted
        // during a flush that has already begun.
        synchronized (bridge) {
            agent.event("first", new HashMap<>());
            // the flush thread is now inside flushEvents, held at the bridge
            await(AnalyticsAgentTest::flushIsHeldAtTheBridge);
            agent.event("second", new HashMap<>());
        }
        // Only the log line for the second event starts with "second ", which tells it apart from
        // the first. await gives up after five seconds, and the assertion below then reports the
        // failure.
        await(() -> ShadowLog.getLogsForTag("EventBridge").stream().anyMatch(log -> log.msg.startsWith("second ")));
        assertTrue(ShadowLog.getLogsForTag("EventBridge").stream().anyMatch(log -> log.msg.startsWith("second ")));
    }

    /**
     * Scans every live thread for one that is BLOCKED and whose top stack frame belongs to
     * EventBridge. That thread is the flush thread waiting on the monitor the test holds.
     */
    private static boolean flushIsHeldAtTheBridge() {
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            StackTraceElement[] stack = entry.getValue();
            if (entry.getKey().getState() == Thread.State.BLOCKED && stack.length > 0
                    && stack[0].getClassName().equals(EventBridge.class.getName())) {
                return true;
            }
        }
        return false;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 20 ms for at most 5000 ms and returns silently on timeout, so callers must
        // assert the condition themselves afterwards.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }
}
