package ad.express.loader;

import app.init.lifecycle.AdSdkManager;

/** Starts the CSJ ad SDK once, on the first load that names an id. */
public class AdSdkInitializer {
    private static final AdSdkInitializer INSTANCE = new AdSdkInitializer();
    private String appId;

    public static AdSdkInitializer getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String appId) {
        if (this.appId != null || appId == null) {
            return;
        }
        this.appId = appId;
        AdSdkManager.getInstance().ensureInitialized();
    }
}
