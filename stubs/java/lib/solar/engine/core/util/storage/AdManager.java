// Stand-in for the attribution SDK's preset properties (outside SolarEngine analytics SDK, not available here): records the properties it is given.
package lib.solar.engine.core.util.storage;

import java.util.HashMap;
import java.util.Map;

public class AdManager {
    public static final Map<String, String> properties = new HashMap<>();

    public static synchronized void setProperty(String key, String value) {
        properties.put(key, value);
    }
}
