// Stand-in for DownloadParamsCache (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core;

public class DownloadParamsCache {
    public com.kwad.sdk.core.response.model.AdTemplate getAdTemplate(String a0) { return null; }
    public static com.kwad.sdk.core.DownloadParamsCache getInstance() { return null; }
    public com.kwad.sdk.core.download.DownloadParams getParams(String a0) { return null; }
    public void putParams(Object a0, com.kwad.sdk.core.download.DownloadParams a1) {  }
    public void putParams(String a0, com.kwad.sdk.core.download.DownloadParams a1) {  }
    public void removeParams(String a0) {  }
}
