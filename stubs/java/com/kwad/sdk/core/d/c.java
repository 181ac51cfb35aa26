// Stand-in for c (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.d;

public class c {
    public static void d(String a0, String a1) {  }
    public static void e(String a0, String a1) {  }
    public static void i(String a0, String a1) {  }
    public static void printStackTrace(java.lang.Throwable a0) {  }
    public static void printStackTrace(org.json.JSONException a0) {  }
    public static void printStackTraceOnly(java.lang.Exception a0) {  }
    public static void printStackTraceOnly(java.lang.Throwable a0) {  }
}
