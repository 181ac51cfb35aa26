// Stand-in for AdHttpResponseHelper (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.export.proxy;

public class AdHttpResponseHelper {
    public static void notifyResponseEnd(com.kwad.sdk.export.proxy.AdHttpResponseListener a0) {  }
    public static void notifyResponseProgress(com.kwad.sdk.export.proxy.AdHttpResponseListener a0, long a1, long a2) {  }
    public static void notifyResponseStart(com.kwad.sdk.export.proxy.AdHttpResponseListener a0) {  }
}
