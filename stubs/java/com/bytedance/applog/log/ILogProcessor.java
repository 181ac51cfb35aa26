// Stand-in for AppLog's log sink (outside ByteDance AppLog SDK, not available here).
package com.bytedance.applog.log;

public interface ILogProcessor {
    void onLog(LogInfo info);
}
