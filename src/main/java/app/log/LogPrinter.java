/*
 * A destination for log lines, taking priority, tag, message and throwable; its priority constants
 * equal android.util.Log's.
 */
package app.log;

public interface LogPrinter {
    public static final int ASSERT = 7;
    public static final int DEBUG = 3;
    public static final int ERROR = 6;
    public static final int INFO = 4;
    public static final int VERBOSE = 2;
    public static final int WARN = 5;

    void println(int i, String str, String str2, Throwable th);
}
