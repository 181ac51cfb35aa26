// Stand-in for the attribution SDK's queued event (outside SolarEngine analytics SDK, not available here): holds the values it is given.
package lib.solar.engine.core.track;

import org.json.JSONObject;

public class TrackEvent {
    public final TrackEventType type;
    public final String name;
    public final JSONObject presetProperties;
    public final JSONObject extra;
    public final JSONObject properties;

    public TrackEvent(TrackEventType type, String name, JSONObject presetProperties, JSONObject extra, JSONObject properties) {
        this.type = type;
        this.name = name;
        this.presetProperties = presetProperties;
        this.extra = extra;
        this.properties = properties;
    }
}
