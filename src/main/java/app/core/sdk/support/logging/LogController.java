package app.core.sdk.support.logging;

import app.log.Logger2;

/** Switches the app's full logging on or off, through the app's logger. */
public final class LogController {

    private static final LogController INSTANCE = new LogController();

    private LogController() {
    }

    public static LogController getInstance() {
        return INSTANCE;
    }

    public void setLogAll(boolean logAll) {
        Logger2.getInstance().setLogAll(logAll);
    }
}
