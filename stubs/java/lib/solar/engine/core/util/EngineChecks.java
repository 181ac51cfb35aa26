// Stand-in for the attribution SDK's checks (outside SolarEngine analytics SDK, not available here): an event is valid when it has a name.
package lib.solar.engine.core.util;

import android.text.TextUtils;

import lib.solar.engine.core.event.CustomEvent;

public class EngineChecks {
    public static volatile boolean debug;

    public static boolean isValid(CustomEvent event) {
        return event != null && !TextUtils.isEmpty(event.eventName);
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }
}
