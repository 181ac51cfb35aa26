// Stand-in for AdHttpResponseHelper (outside ad SDK, not available here): tells a download's listener, if any, how it goes.
package com.kwad.sdk.export.proxy;

public class AdHttpResponseHelper {
    public static void notifyResponseEnd(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseEnd();
        }
    }

    /** True when the listener wants the download stopped. */
    public static boolean notifyResponseProgress(AdHttpResponseListener listener, long readBytes, long totalBytes) {
        return listener != null && listener.onResponseProgress(readBytes, totalBytes);
    }

    public static void notifyResponseStart(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseStart();
        }
    }
}
