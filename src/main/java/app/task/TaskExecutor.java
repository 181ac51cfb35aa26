/*
 * Process-wide task runner holding three thread pools created eagerly: single-thread, cached, and
 * fixed with two threads. submitTo picks a pool by type constant, while post, execute, submit and
 * postDelayed all wrap the Runnable in a CallbackTask stamped with the current time in seconds and
 * send it to the cached pool. Delays are done by sleeping inside the pool thread before the
 * Runnable runs.
 */
package app.task;

import com.app.util.StringDecoder;

import app.assetconfig.LogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public static final int SINGLE_THREAD = 1;
    private static final int FIXED_POOL_SIZE = 2;
    public static final int CACHED_THREAD = 2;
    public static final int FIXED_THREAD = 3;
    private ExecutorService fixedPool = null;
    private ExecutorService cachedPool = null;
    private ExecutorService singlePool = null;

    /**
     * Holder idiom: the JVM initialises Holder lazily and only once, on the first getInstance, so
     * no locking is needed.
     */
    public static final class Holder {
        private static final TaskExecutor executor = new TaskExecutor();

        private Holder() {
        }

        public static TaskExecutor getInstance() {
            return executor;
        }
    }

    public TaskExecutor() {
        fixedPool = Executors.newFixedThreadPool(FIXED_POOL_SIZE);
        cachedPool = Executors.newCachedThreadPool();
        singlePool = Executors.newSingleThreadExecutor();
    }


    /**
     * 获取单例
     */
    public static TaskExecutor getInstance() {
        return Holder.getInstance();
    }

    /**
     * 使用哪一个线程池由调用方传入的类型控制，未知类型不执行
     */
    public void submitTo(final CallbackTask task,int type) {
        ExecutorService pool = null;
        switch (type) {
        case SINGLE_THREAD:
            pool = singlePool;
            break;
        case CACHED_THREAD:
            pool = cachedPool;
            break;
        case FIXED_THREAD:
            pool = fixedPool;
            break;
        default:
            // Unknown types return without running the task or raising an error, e.g. type 0 drops
            // the task.
            return;
        }
        pool.execute(task);
    }

    public void shutdownAll() {
        // shutdown lets queued and running tasks finish; tasks submitted afterwards are rejected
        // by the pools.
        singlePool.shutdown();
        cachedPool.shutdown();
        fixedPool.shutdown();
    }

    public void post(final Runnable runnable) {
        postDelayed(runnable, 0);
    }

    public void execute(final Runnable runnable) {
        post(runnable);
    }

    public void submit(final Runnable runnable) {
        post(runnable);
    }

    /**
     * A delay of 0 still dispatches through the cached pool, so post never runs the Runnable on
     * the caller's thread; a null runnable is ignored.
     */
    public void postDelayed(final Runnable runnable, final long delayMillis) {
        if (runnable != null) {
            CallbackTask task = new CallbackTask() {
                @Override
                public void doWork() {
                    try {
                        Thread.sleep(delayMillis);
                    } catch (InterruptedException e) {
                        // Interruption only prints the stack trace; the Runnable still runs, just
                        // earlier than asked.
                        e.printStackTrace();
                    }
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.decodeString(new byte[]{}, 0x57));
                    builder.append(getTimestamp());
                    LogUtils.logDebugWithStack(StringDecoder.decodeString(new byte[]{10}, 63), builder.toString());
                    runnable.run();
                }
            };
            // Milliseconds since the epoch divided down to whole seconds, e.g. 12,345 ms gives 12,
            // then narrowed to int for setTimestamp.
            Long toInt = System.currentTimeMillis() / 1000;
            task.setTimestamp(toInt.intValue());
            submitToCached(task);
        }
    }

    public void submitToCached(final CallbackTask task) {
        submitTo(task,CACHED_THREAD);
    }
}
