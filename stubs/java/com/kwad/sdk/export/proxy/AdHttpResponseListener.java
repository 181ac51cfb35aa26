// Stand-in for AdHttpResponseListener (outside ad SDK, not available here): follows a download; it may stop it on a progress call.
package com.kwad.sdk.export.proxy;

public class AdHttpResponseListener {
    public void onResponseStart() {  }

    /** Returns true to stop the download. */
    public boolean onResponseProgress(long readBytes, long totalBytes) { return false; }

    public void onResponseEnd() {  }
}
