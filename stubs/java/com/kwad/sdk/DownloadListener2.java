// Stand-in for DownloadListener2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk;

public interface DownloadListener2 {
    void cancelNotification(int a0);
    void onApkDownloaded(java.io.File a0);
    void onDownloadCompleted(com.kwad.sdk.DownloadTask a0);
    void onInstallStarted(String a0);
    void onTaskProgress(com.kwad.sdk.DownloadTask a0, boolean a1);
    void onTaskStatusChanged(com.kwad.sdk.DownloadTask a0);
    void prefetchAppIcon(com.kwad.sdk.DownloadTask a0);
}
