// Stand-in for DownloadProgressInfo (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler.DownloadStateHandler;

public class DownloadProgressInfo extends com.kwad.sdk.core.response.base.BaseModel {
    public double progress;
    public long soFarBytes;
    public double speed;
    public int status;
    public long totalBytes;
}
