// Stand-in for UiThreadUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class UiThreadUtils {
    public static void runOnUiThread(Object a0) {  }
    public static void runOnUiThreadDelay(Object a0, Object a1, long a2) {  }
}
