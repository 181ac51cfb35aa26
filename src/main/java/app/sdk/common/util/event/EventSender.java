// EventSender: missing from the tree; written from its callers, with only the members they use.
package app.sdk.common.util.event;

import android.app.Application;

import java.util.HashMap;

/** Sends ad events to the reporting module that the app registers (app.core.base.common.report.EventSender). */
public class EventSender {

    public interface Sender {
        void sendEvent(Application application, String eventName, HashMap<String, String> properties);
    }

    public static Sender instance = new Sender() {
        @Override
        public void sendEvent(Application application, String eventName, HashMap<String, String> properties) {
            app.core.base.common.report.EventSender.Module module = app.core.base.common.report.EventSender.coreModule;
            if (module != null) {
                module.send(application, eventName, properties);
            }
        }
    };
}
