// Stand-in for SdkLogger (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.log;

public class SdkLogger {
    public static void d(String a0, String a1) {  }
    public static void printStackTraceOnly(java.lang.Exception a0) {  }
}
