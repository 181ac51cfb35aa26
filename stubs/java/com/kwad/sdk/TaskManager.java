// Stand-in for TaskManager (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk;

public class TaskManager {
    public void cancelTask(Object a0) {  }
    public Object getContext() { return null; }
    public static com.kwad.sdk.TaskManager getInstance() { return null; }
    public com.kwad.sdk.DownloadTask getTask(int a0) { return null; }
}
