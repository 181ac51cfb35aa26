package lib.logging.support.core.util.debug;

/** The tagged debug log of the device-id readers, through the app's log calls. */
public final class Logger2 {

    private Logger2() {
    }

    public static void debug(String tag, String msg) {
        app.util.Logger2.debug(tag, msg);
    }

    public static void log(String tag, String msg) {
        app.util.Logger2.log(tag, msg);
    }
}
