package app;

import app.config2.ConfigCache;

/** Loads the event SDK's saved user value (the user id). */
public class UserValueStore {

    private static final UserValueStore instance = new UserValueStore();

    public static UserValueStore getInstance() {
        return instance;
    }

    public void loadUserValues() {
        ConfigCache.getInstance().loadUserId();
    }
}
