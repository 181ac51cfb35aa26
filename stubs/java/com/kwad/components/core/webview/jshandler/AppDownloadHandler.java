// Stand-in for AppDownloadHandler (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.core.webview.jshandler;

public class AppDownloadHandler {
    public static class AppInfoParams extends com.kwad.sdk.core.response.base.BaseModel {
        public String identifier;
        public String packageName;
    }
    public static class DownloadStatus extends com.kwad.sdk.core.response.base.BaseModel {
        public int progress;
        public long soFarBytes;
        public int status;
        public int statusFlag;
        public long totalBytes;
    }
}
