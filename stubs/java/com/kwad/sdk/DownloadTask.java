// Stand-in for DownloadTask (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk;

public class DownloadTask {
    public Object downloadEnablePause;
    public Object getId() { return null; }
    public long getSmallFileSoFarBytes() { return 0; }
    public long getSmallFileTotalBytes() { return 0; }
    public Object getTag() { return null; }
    public Object getTargetFilePath() { return null; }
    public boolean isCompleted() { return false; }
    public Object isNotificationRemoved() { return null; }
    public Object isPaused() { return null; }
    public void setNotificationRemoved(boolean a0) {  }
    public static class DownloadRequest {
    }
}
