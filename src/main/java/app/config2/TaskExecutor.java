package app.config2;

/** The event SDK's background work, run on the shared task executor. */
public class TaskExecutor {

    private static final TaskExecutor instance = new TaskExecutor();

    public static TaskExecutor getInstance() {
        return instance;
    }

    public void execute3(Runnable task) {
        app.task.TaskExecutor.getInstance().submit(task);
    }
}
