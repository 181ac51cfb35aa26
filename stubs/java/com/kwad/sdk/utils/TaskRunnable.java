// Stand-in for TaskRunnable (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class TaskRunnable {
    public void doTask() {  }
}
