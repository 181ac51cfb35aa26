package ad.core.support.app.context;

import app.init.lifecycle.AdSdkManager;

/** The GDT loaders' name for the ad host context (application and current activity). */
public final class ContextHolder {

    private ContextHolder() {
    }

    public static AdSdkManager getInstance() {
        return AdSdkManager.getInstance();
    }
}
