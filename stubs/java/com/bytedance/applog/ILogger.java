// Stand-in for AppLog's logger callback (outside ByteDance AppLog SDK, not available here).
package com.bytedance.applog;

public interface ILogger {
    void log(String message, Throwable t);
}
