// Stand-in for the attribution SDK's event kinds (outside SolarEngine analytics SDK, not available here).
package lib.solar.engine.core.track;

public enum TrackEventType {
    TRACK_EVENT_TYPE_CUSTOM_EVENT
}
