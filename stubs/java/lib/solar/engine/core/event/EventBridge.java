// Stand-in for the attribution SDK's preset event (outside SolarEngine analytics SDK, not available here): holds its name, value and properties.
package lib.solar.engine.core.event;

import java.util.Map;

public class EventBridge {
    public final String name;
    public final String value;
    public final Map<String, Object> properties;

    public EventBridge(String name, String value, Map<String, Object> properties) {
        this.name = name;
        this.value = value;
        this.properties = properties;
    }
}
