/*
 * Routes Runnable tasks to thread pools through one process-wide instance. Until a caller supplies
 * its own ExecutorService, yw(Runnable) feeds a lazily built single-thread pool and lq(Runnable)
 * feeds a lazily built pool of two to five threads; both pools use the nested factory. After
 * yw(ExecutorService) stores a custom executor, every submission goes to it. A task run on that
 * executor waits for each built-in pool to go idle, shuts it down and drops the reference.
 */
package com.bytedance.sdk.openadsdk.n;

import com.bytedance.sdk.openadsdk.api.ub;
import com.app.util.StringDecoder;


import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class yw {
    /**
     * Volatile so that the double-checked locking in yw() publishes a fully built instance.
     */
    private static volatile yw yw_3;
    /**
     * The custom executor; once set, it takes precedence over both built-in pools.
     */
    private volatile ExecutorService lq;
    private volatile ThreadPoolExecutor l;
    private volatile ThreadPoolExecutor ub_3;

    private yw() {
    }

    private ExecutorService lq() {
        if (this.ub_3 == null) {
            // One thread with an unbounded queue, so tasks run one at a time in submission order.
            this.ub_3 = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new yw_2(StringDecoder.decodeString(new byte[]{}, 81)));
        }
        return this.ub_3;
    }

    // Retires the built-in pools on the given executor once a custom one is set.
    private void lq(final ExecutorService executorService) {
        // The draining runs on the new executor, so the caller of yw(ExecutorService) does not
        // block in the sleep loop.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                if (yw.this.ub_3 != null) {
                    try {
                        yw.this.yw(yw.this.ub_3);
                        ub.lq(StringDecoder.decodeString(new byte[]{}, 153),
                                StringDecoder.decodeString(new byte[]{}, 229));
                    } catch (Throwable th) {
                        ub.yw(StringDecoder.decodeString(new byte[]{}, 74),
                                StringDecoder.decodeString(new byte[]{}, 253), th);
                    }
                    // The field is cleared even when shutting the pool down threw.
                    yw.this.ub_3 = null;
                }
                if (yw.this.l != null) {
                    try {
                        yw.this.yw(yw.this.l);
                        ub.lq(StringDecoder.decodeString(new byte[]{}, 147),
                                StringDecoder.decodeString(new byte[]{}, 49));
                    } catch (Throwable th2) {
                        ub.yw(StringDecoder.decodeString(new byte[]{}, 146),
                                StringDecoder.decodeString(new byte[]{}, 8), th2);
                    }
                    yw.this.l = null;
                }
            }
        });
    }

    private ExecutorService ub() {
        if (this.l == null) {
            this.l = new ThreadPoolExecutor(2, 5, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new yw_2());
        }
        return this.l;
    }

    public static class yw_2 implements ThreadFactory {
        private final AtomicInteger lq;
        private final String ub;
        private final ThreadGroup yw;

        public yw_2() {
            // Each factory has its own counter starting at 1, so its threads are numbered 1, 2, 3
            // in creation order.
            this.lq = new AtomicInteger(1);
            this.yw = new ThreadGroup(StringDecoder.decodeString(new byte[]{}, 155));
            this.ub = StringDecoder.decodeString(new byte[]{}, 27);
        }

        public yw_2(String str) {
            this.lq = new AtomicInteger(1);
            this.yw = new ThreadGroup(StringDecoder.decodeString(new byte[]{}, 13));
            // String.valueOf turns a null name into the text "null" rather than failing.
            this.ub = StringDecoder.decodeString(new byte[]{}, 69) + String.valueOf(str);
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // A stack size of 0 lets the VM choose the stack size.
            Thread thread = new Thread(this.yw, runnable, this.ub + StringDecoder.decodeString(new byte[]{}, 66) + this.lq.getAndIncrement(), 0L);
            // New threads inherit daemon status and priority from their creator, so both are
            // forced here to non-daemon and Thread.MAX_PRIORITY (10).
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            if (thread.getPriority() != 10) {
                thread.setPriority(10);
            }
            return thread;
        }
    }

    // Lets idle threads expire, waits until no task is queued or running, then shuts the pool down.
    private void yw(ThreadPoolExecutor threadPoolExecutor) {
        // A 1 ms keep-alive plus core timeout lets even core threads exit almost as soon as they
        // go idle.
        threadPoolExecutor.setKeepAliveTime(1L, TimeUnit.MILLISECONDS);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // Polls every 100 ms and swallows interrupts, so it returns only once the queue is empty
        // and no task is running.
        do {
            try {
                Thread.sleep(100L);
            } catch (InterruptedException ignored) {
            }
        } while (threadPoolExecutor.getQueue().size() > 0 || threadPoolExecutor.getActiveCount() != 0);
        threadPoolExecutor.shutdown();
    }

    public static yw yw() {
        if (yw_3 == null) {
            synchronized (yw.class) {
                if (yw_3 == null) {
                    yw_3 = new yw();
                }
            }
        }
        return yw_3;
    }

    public void lq(Runnable runnable) {
        if (runnable != null) {
            try {
                // Passing false selects the multi-thread pool; a null task is skipped, and
                // submission errors are printed and swallowed.
                yw(false).execute(runnable);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public void yw(Runnable runnable) {
        if (runnable != null) {
            try {
                yw(true).execute(runnable);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    /**
     * A custom executor, when set, overrides the flag; otherwise true selects the single-thread
     * pool and false the multi-thread pool, each created on first use.
     */
    private ExecutorService yw(boolean z) {
        if (this.lq == null) {
            if (z) {
                return lq();
            }
            return ub();
        }
        return this.lq;
    }

    public void yw(ExecutorService executorService) {
        if (executorService != null) {
            this.lq = executorService;
            // Draining is scheduled only if a built-in pool was created; a null argument leaves
            // the current routing unchanged.
            if (this.l != null || this.ub_3 != null) {
                lq(executorService);
            }
        }
    }
}
