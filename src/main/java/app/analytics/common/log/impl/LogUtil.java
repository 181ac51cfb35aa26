package app.analytics.common.log.impl;

import app.assetconfig.LogUtils;

/** The crash reporter's log, through the app's log facade. */
public final class LogUtil {

    private LogUtil() {
    }

    public static void debug(String tag, String msg) {
        LogUtils.log(tag, msg);
    }

    public static void error(String tag, String msg) {
        LogUtils.logError(tag, msg);
    }
}
