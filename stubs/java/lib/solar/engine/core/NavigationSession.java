// Stand-in for the attribution SDK's tracking session (outside SolarEngine analytics SDK, not available here): records the events it is given and sends nothing.
package lib.solar.engine.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import lib.solar.engine.core.event.EventBridge;
import lib.solar.engine.core.event.Resource;
import lib.solar.engine.core.track.TrackEvent;

public class NavigationSession {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public boolean debugMode;
    public final List<Object> recorded = new ArrayList<>();

    public synchronized void trackEvent(EventBridge event) {
        recorded.add(event);
    }

    public synchronized void trackResource(Resource resource) {
        recorded.add(resource);
    }

    public synchronized void enqueue(TrackEvent event) {
        recorded.add(event);
    }

    public static class SessionHolder {
        public static final NavigationSession INSTANCE = new NavigationSession();
    }
}
