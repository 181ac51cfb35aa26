/*
 * Base for pool tasks: run reports start and end to an optional TaskListener around the subclass's
 * doWork, all on the running thread.
 */
package app.task;

public abstract class CallbackTask implements Runnable {
    private int timestamp = 0;
    private TaskListener listener;

    @Override
    public void run() {
        if (listener != null) {
            listener.onTaskStart(this);
        }
        // If doWork throws, onTaskEnd is skipped.
        doWork();
        if (listener != null) {
            listener.onTaskEnd(this);
        }
    }
    /**
     * 具体任务实现
     */
    public abstract void doWork();

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int time) {
        this.timestamp = time;
    }

    /**
     * 用于监听任务的执行
     */
    public void setListener(TaskListener listener) {
        this.listener = listener;
    }
}
