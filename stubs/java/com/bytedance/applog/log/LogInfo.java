// Stand-in for AppLog's log record (outside ByteDance AppLog SDK, not available here): level 1 debug, 2 info,
// 3 warn, 4 and 5 error.
package com.bytedance.applog.log;

public class LogInfo {
    private String appId;
    private int level;
    private String thread;
    private String message;
    private Throwable throwable;

    public static Builder builder() {
        return new Builder();
    }

    public int getLevel() {
        return level;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    public String toLiteString() {
        return (appId == null ? "" : "[" + appId + "] ") + (thread == null ? "" : thread + ": ") + message;
    }

    public static class Builder {
        private final LogInfo info = new LogInfo();

        public Builder appId(String appId) { info.appId = appId; return this; }
        public Builder level(int level) { info.level = level; return this; }
        public Builder thread(String thread) { info.thread = thread; return this; }
        public Builder message(String message) { info.message = message; return this; }
        public Builder throwable(Throwable t) { info.throwable = t; return this; }
        public LogInfo build() { return info; }
    }
}
