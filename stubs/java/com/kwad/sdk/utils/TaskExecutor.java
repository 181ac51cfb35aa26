// Stand-in for TaskExecutor (outside ad SDK, not available here): runs the SDK's tasks on a worker pool, now or after the delay.
package com.kwad.sdk.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {
    private static final ScheduledExecutorService POOL = Executors.newScheduledThreadPool(2);

    public static Object execute(com.kwad.sdk.utils.TaskRunnable a0) { return POOL.submit(a0::doTask); }
    public static Object execute(java.lang.Runnable a0) { return POOL.submit(a0); }
    public static Object schedule(java.lang.Runnable a0, long a1, TimeUnit a2) { return POOL.schedule(a0, a1, a2); }
}
