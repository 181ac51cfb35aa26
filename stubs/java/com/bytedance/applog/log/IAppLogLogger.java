// Stand-in for AppLog's internal logger (outside ByteDance AppLog SDK, not available here).
package com.bytedance.applog.log;

public interface IAppLogLogger {
    void debug(String message, Object... args);

    void warn(String message, Object... args);

    void error(String message, Object... args);

    void error(int category, String message, Object... args);

    void error(int category, String message, Throwable t, Object... args);
}
