// Stand-in for Logger2 (outside ad SDK, not available here): only the members its callers use.
package com.app.util;

public class Logger2 {
    public static Object getStackTraceString(java.lang.Exception a0) { return null; }
}
