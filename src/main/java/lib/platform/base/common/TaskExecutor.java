package lib.platform.base.common;

/** The platform's background executor: the app's shared app.task.TaskExecutor. */
public final class TaskExecutor {
    private TaskExecutor() {
    }

    public static final class Provider {
        private Provider() {
        }

        public static app.task.TaskExecutor get() {
            return app.task.TaskExecutor.getInstance();
        }
    }
}
