// Stand-in for AppLog's global logger (outside ByteDance AppLog SDK, not available here): builds a LogInfo for each
// call and hands it to the processors that were added (none by default).
package com.bytedance.applog.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoggerImpl implements IAppLogLogger {
    private static final LoggerImpl GLOBAL = new LoggerImpl();
    private final List<ILogProcessor> processors = new CopyOnWriteArrayList<>();

    public static IAppLogLogger global() {
        return GLOBAL;
    }

    public static void addProcessor(ILogProcessor processor) {
        GLOBAL.processors.add(processor);
    }

    private void log(int level, String message, Throwable t, Object[] args) {
        StringBuilder text = new StringBuilder(String.valueOf(message));
        if (args != null) for (Object a : args) text.append(' ').append(a);
        LogInfo info = LogInfo.builder().level(level).thread(Thread.currentThread().getName())
                .message(text.toString()).throwable(t).build();
        for (ILogProcessor p : processors) p.onLog(info);
    }

    @Override public void debug(String message, Object... args) { log(1, message, null, args); }
    @Override public void warn(String message, Object... args) { log(3, message, null, args); }
    @Override public void error(String message, Object... args) { log(4, message, null, args); }
    @Override public void error(int category, String message, Object... args) { log(4, message, null, args); }
    @Override public void error(int category, String message, Throwable t, Object... args) { log(4, message, t, args); }
}
