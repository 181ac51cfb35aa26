package app.log;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class Logger2 {
    private static volatile Logger2 instance;
    private static ReentrantLock lock = new ReentrantLock();
    private LogPrinter printer;
    private LogcatPrinter logcatPrinter = new LogcatPrinter();

    private Logger2() {
    }

    public static Logger2 getInstance() {
        if (instance == null) {
            lock.lock();
            if (instance == null) {
                instance = new Logger2();
            }
            lock.unlock();
        }
        return instance;
    }

    /** Logs a debug message under this logger's own tag. */
    public static void log(String msg) {
        getInstance().println(android.util.Log.DEBUG, "Logger2", msg, null);
    }

    /** Logs a debug message under the given tag. */
    public static void log(String tag, String msg) {
        getInstance().println(android.util.Log.DEBUG, tag, msg, null);
    }

    /** Logs an error message under this logger's own tag (the widgets' name). */
    public static void error(String msg) {
        logError(msg);
    }

    /** Logs a warning under this logger's own tag. */
    public static void warn(String msg) {
        getInstance().println(android.util.Log.WARN, "Logger2", msg, null);
    }

    /** Logs an error message under this logger's own tag. */
    public static void logError(String msg) {
        getInstance().println(android.util.Log.ERROR, "Logger2", msg, null);
    }

    /** Logs a debug message under the given tag, as the root checks call it. */
    public static void d(String tag, String msg) {
        log(tag, msg);
    }

    /** A logger that writes under the given tag. */
    public static Logger.Tagged withTag(String tag) {
        return Logger.INSTANCE.withTag(tag);
    }

    /** A debug logger that writes under the given tag, as the attribution session asks for one. */
    public static DebugLogger getLogger(String tag) {
        return new DebugLogger(tag);
    }

    /** The debug log under the name the route navigator calls. */
    public static class DebugLogger {
        private final String tag;

        public DebugLogger() {
            this("Logger2");
        }

        public DebugLogger(String tag) {
            this.tag = tag;
        }

        public static void log(String tag, String msg) {
            Logger2.log(tag, msg);
        }

        /** Logs a debug message under this logger's tag. */
        public void log(String msg) {
            Logger2.log(tag, msg);
        }

        /** Logs a warning under this logger's tag. */
        public void warn(String msg) {
            getInstance().println(android.util.Log.WARN, tag, msg, null);
        }
    }

    public String bytesToString(byte[] bytes, int end) {
        if (bytes == null || end < 1) {
            return null;
        }
        if (end >= bytes.length) {
            String str = new String(bytes);
            return str;
        } else {
            String str = new String(Arrays.copyOf(bytes, end));
            return str.substring(0, str.length() - 1);
        }
    }

    public void println(int priority, String tag, String msg, Throwable tr) {
        LogPrinter logPrinter = printer;
        if (logPrinter != null) {
            logPrinter.println(priority, tag, msg, tr);
        }
        if (logcatPrinter == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // Logcat truncates long entries, so the message is split into 3000-char chunks.
        int partCount = (msg.length() + 2999) / 3000;
        if (partCount < 1) {
            logcatPrinter.println(priority, tag, msg, tr);
            return;
        }
        for (int i = 0; i < partCount; i++) {
            String part;
            if (i == partCount - 1) {
                part = msg.substring(i * 3000);
            } else {
                part = msg.substring(i * 3000, (i + 1) * 3000);
            }
            logcatPrinter.println(priority, tag, part, tr);
        }
    }

    public void setPrinter(LogPrinter printer) {
        this.printer = printer;
    }

    public void addIgnoredTags(List<String> ignorePrefixes) {
        LogcatPrinter.addIgnoredTags(ignorePrefixes);
    }

    public void setLogAll(boolean logAll) {
        LogcatPrinter logcatPrinter = this.logcatPrinter;
        if (logcatPrinter != null) {
            logcatPrinter.setLogAll(logAll);
        }
    }

    /** Logs everything at the debug settings' level {@code AppBootstrap.LOG_ALL}. */
    public void setLogAll(int logLevel) {
        setLogAll(logLevel == app.lifecycle.dispatch.init.bootstrap.AppBootstrap.LOG_ALL);
    }
}
