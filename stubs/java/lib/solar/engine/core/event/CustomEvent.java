// Stand-in for the attribution SDK's custom event (outside SolarEngine analytics SDK, not available here): holds its name and properties.
package lib.solar.engine.core.event;

import org.json.JSONObject;

public class CustomEvent {
    public final String eventName;
    public final JSONObject presetProperties;
    public final JSONObject properties;

    public CustomEvent(String eventName, JSONObject presetProperties, JSONObject properties) {
        this.eventName = eventName;
        this.presetProperties = presetProperties;
        this.properties = properties;
    }
}
