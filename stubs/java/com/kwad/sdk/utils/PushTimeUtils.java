// Stand-in for PushTimeUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class PushTimeUtils {
    public static long getLastPushTime() { return 0; }
}
