// Stand-in for AdRecordUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class AdRecordUtils {
    public static void savePushAdShowTime(long a0) {  }
}
