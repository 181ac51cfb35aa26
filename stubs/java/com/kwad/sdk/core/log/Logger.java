// Stand-in for Logger (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.log;

public class Logger {
    public static void d(String a0, String a1) {  }
    public static void printStackTrace(java.io.UnsupportedEncodingException a0) {  }
    public static void printStackTrace(java.lang.Throwable a0) {  }
    public static void printStackTraceOnly(java.io.IOException a0) {  }
    public static void printStackTraceOnly(java.lang.Exception a0) {  }
    public static void printStackTraceOnly(java.lang.Throwable a0) {  }
}
