// Stand-in for UiThreadUtils (outside ad SDK, not available here): only the members its callers use; runs on the main thread through HandlerHelper.
package com.kwad.sdk.utils;

public class UiThreadUtils {
    public static void runOnUiThread(Runnable a0) { HandlerHelper.runOnUiThread(a0); }
    public static void runOnUiThreadDelay(Runnable a0, Object a1, long a2) { HandlerHelper.runOnUiThreadDelay(a0, a2); }
}
