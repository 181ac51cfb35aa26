// Stand-in for TaskExecutor (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class TaskExecutor {
    public static Object execute(com.kwad.sdk.utils.Task a0) { return null; }
    public static Object execute(com.kwad.sdk.utils.TaskRunnable a0) { return null; }
    public static Object execute(java.lang.Runnable a0) { return null; }
    public static Object schedule(com.kwad.sdk.utils.Task a0, int a1, java.util.concurrent.TimeUnit a2) { return null; }
    public static Object schedule(java.lang.Runnable a0, long a1, java.util.concurrent.TimeUnit a2) { return null; }
}
