// Stand-in for ToastUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class ToastUtils {
    public static void show(android.content.Context a0, String a1) {  }
}
