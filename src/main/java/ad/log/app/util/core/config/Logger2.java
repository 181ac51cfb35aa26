package ad.log.app.util.core.config;

import app.assetconfig.LogUtils;

/** The adapters' log call: a line under the caller's tag, as LogUtils writes it. */
public final class Logger2 {

    private Logger2() {
    }

    public static void log(String tag, String msg) {
        LogUtils.log(tag, msg);
    }
}
