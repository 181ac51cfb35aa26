// Stand-in for the platform SDK's online-config manager (outside platform SDK, not available here): keeps its listeners; no online config arrives here.
package lib.platform.sdk;

import java.util.ArrayList;
import java.util.List;

public final class ConfigManager {
    private static final ConfigManager DEFAULT = new ConfigManager();

    /** The load listeners (app.actions.StringCallback) and the key listeners (app.actions.ConfigCallback) registered. */
    public final List<Object> listeners = new ArrayList<>();
    public final List<String> keys = new ArrayList<>();

    public static ConfigManager getDefault() {
        return DEFAULT;
    }

    public synchronized void addListener(Object stringCallback) {
        listeners.add(stringCallback);
    }

    public synchronized void addKeyListener(String key, Object configCallback) {
        keys.add(key);
        listeners.add(configCallback);
    }
}
