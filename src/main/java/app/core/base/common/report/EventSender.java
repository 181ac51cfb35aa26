package app.core.base.common.report;

import android.app.Application;

import java.util.HashMap;

/** Where ad events are sent besides analytics: the reporting module, once one is registered. */
public final class EventSender {

    public interface Module {
        void send(Application application, String eventName, HashMap<String, String> properties);
    }

    /** The registered reporting module; none until one registers. */
    public static Module coreModule;

    private EventSender() {
    }
}
