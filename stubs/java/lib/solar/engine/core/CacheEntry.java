// Stand-in for the attribution SDK's core (outside SolarEngine analytics SDK, not available here): records the app key and settings it is given and sends nothing.
package lib.solar.engine.core;

import android.content.Context;

import java.util.UUID;

import lib.solar.engine.core.logging.BaseLogger;

public class CacheEntry {
    private final Store store = new Store();
    private final BaseLogger logger = new BaseLogger();
    private final IdentityProvider identityProvider = new IdentityProvider();
    public Context context;
    public String appKey;
    public EngineConfig config;

    public Store getStore() {
        return store;
    }

    public Object getLogger() {
        return logger;
    }

    public IdentityProvider getIdentityProvider() {
        return identityProvider;
    }

    public synchronized void initialize(Context context, String appKey, Object userId, EngineConfig config, InitCallback callback) {
        this.context = context;
        this.appKey = appKey;
        this.config = config;
        NavigationSession.SessionHolder.INSTANCE.debugMode = config.debugMode;
        if (callback != null) {
            callback.onInitComplete(0);
        }
        // no attribution server here: the attribution result never comes back
        if (config.attributionListener != null) {
            config.attributionListener.onFail(-1);
        }
    }

    public static class Store {
        public String accountChannel;
    }

    public static class IdentityProvider {
        private final String id = UUID.randomUUID().toString();

        public String getId() {
            return id;
        }
    }

    public static class EntryHolder {
        public static final CacheEntry INSTANCE = new CacheEntry();
    }
}
