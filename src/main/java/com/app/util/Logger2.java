// Logger2: missing from the tree; written from its callers, with only the members they use.
package com.app.util;

public class Logger2 {
    public static Object getStackTraceString(java.lang.Exception a0) { return android.util.Log.getStackTraceString(a0); }
}
