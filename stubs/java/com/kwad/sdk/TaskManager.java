// Stand-in for TaskManager (outside ad SDK, not available here): the download engine's task list; the engine is not in this build, so it holds none.
package com.kwad.sdk;

import android.util.SparseArray;

public class TaskManager {
    private static final TaskManager INSTANCE = new TaskManager();
    private final SparseArray<DownloadTask> tasks = new SparseArray<>();

    public static com.kwad.sdk.TaskManager getInstance() { return INSTANCE; }
    public synchronized void cancelTask(int id) { tasks.remove(id); }
    public android.content.Context getContext() { return com.kwad.sdk.service.ServiceProvider.getAppContext(); }
    public synchronized com.kwad.sdk.DownloadTask getTask(int id) { return tasks.get(id); }
}
