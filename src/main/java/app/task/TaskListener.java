package app.task;

/**
 * 任务执行监听器
 */
public interface TaskListener {

    /**
     * 任务开始
     */
    void onTaskStart(CallbackTask task);

    /**
     * 任务结束
     */
    void onTaskEnd(CallbackTask task);
}
