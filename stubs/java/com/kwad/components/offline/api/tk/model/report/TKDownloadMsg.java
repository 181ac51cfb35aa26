// Stand-in for TKDownloadMsg (outside ad SDK, not available here): only the members its callers use.
package com.kwad.components.offline.api.tk.model.report;

public class TKDownloadMsg {
    public TKDownloadMsg setDownloadState(int a0) { return this; }
    public TKDownloadMsg setRetryCount(Object a0) { return this; }

    public TKDownloadMsg setOfflineLoadTime(long a0) { return this; }

    public TKDownloadMsg setDownloadTime(long a0) { return this; }

    public TKDownloadMsg setErrorReason(String a0) { return this; }

    public TKDownloadMsg setSoLoadTime(long a0) { return this; }
}
