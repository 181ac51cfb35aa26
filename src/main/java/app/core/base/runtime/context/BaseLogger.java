package app.core.base.runtime.context;

import ad.manager.AdManager2;

/** The ad event reports' name for the ad host context (the application and the current activity). */
public final class BaseLogger {

    private BaseLogger() {
    }

    public static AdManager2 getInstance() {
        return AdManager2.getInstance();
    }
}
