/*
 * Tagged logger that joins a message and its arguments into one line and hands it to LogUtils at
 * debug, warn or error level. format builds the text, and each level method passes the instance's
 * tag along with it.
 */
package app.support.core;

import app.assetconfig.LogUtils;

/** A tagged logger whose messages take their arguments after the text; {@link #root} is the routing log's. */
public final class Logger2 {

    public static final Logger2 root = new Logger2("Router");

    private final String tag;

    public Logger2(String tag) {
        this.tag = tag;
    }

    private static String format(String msg, Object... args) {
        // A null msg starts from an empty string, so only the arguments appear.
        StringBuilder builder = new StringBuilder(msg == null ? "" : msg);
        for (Object arg : args) {
            // Each argument gets a leading space: "Sent" with 3 and "ok" gives "Sent 3 ok".
            builder.append(' ').append(arg);
        }
        return builder.toString();
    }

    public void debug(String msg, Object... args) {
        LogUtils.logDebug(tag, format(msg, args));
    }

    public void warn(String msg, Object... args) {
        LogUtils.logWarn(tag, format(msg, args));
    }

    public void error(String msg, Object... args) {
        LogUtils.logError(tag, format(msg, args));
    }
}
