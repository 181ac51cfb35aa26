// Stand-in for Logger2 (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.log;

public class Logger2 {
    public static void d(String a0, String a1) {  }
    public static void debug(String a0, String a1) {  }
    public static void e(String a0, String a1) {  }
    public static void e(String a0, String a1, java.lang.Throwable a2) {  }
    public static Object error(String a0, String a1) { return null; }
    public static void i(String a0, String a1) {  }
    public static void printStackTrace(java.io.UnsupportedEncodingException a0) {  }
    public static void printStackTrace(java.lang.Exception a0) {  }
    public static void printStackTrace(java.lang.NumberFormatException a0) {  }
    public static void printStackTrace(java.lang.Throwable a0) {  }
    public static void printStackTrace(org.json.JSONException a0) {  }
    public static void printStackTraceOnly(android.database.sqlite.SQLiteException a0) {  }
    public static void printStackTraceOnly(java.lang.Exception a0) {  }
    public static void printStackTraceOnly(java.lang.Throwable a0) {  }
    public static void printStackTraceOnly(org.json.JSONException a0) {  }
    public static void setLogger(Object a0) {  }
    public static void w(String a0, String a1) {  }
    public static void w(String a0, java.lang.Exception a1) {  }
}
