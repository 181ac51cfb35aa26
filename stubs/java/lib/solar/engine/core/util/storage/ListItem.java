// Stand-in for the attribution SDK's storage (outside SolarEngine analytics SDK, not available here): keeps its values in memory.
package lib.solar.engine.core.util.storage;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ListItem {
    public static ListItem instance;
    private static final Map<String, Object> values = new HashMap<>();
    public final Context context;

    public ListItem(Context context) {
        this.context = context;
    }

    public static synchronized void setFlag(String key, boolean value) {
        values.put(key, value);
    }

    public static synchronized String getString(String key, String def) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : def;
    }
}
