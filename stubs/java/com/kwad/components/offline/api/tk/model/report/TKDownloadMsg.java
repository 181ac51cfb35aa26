// Stand-in for TKDownloadMsg (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api.tk.model.report;

public class TKDownloadMsg {
    public Object setDownloadState(int a0) { return null; }
    public Object setRetryCount(Object a0) { return null; }
}
