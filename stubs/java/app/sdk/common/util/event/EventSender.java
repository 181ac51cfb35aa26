// Stand-in for EventSender (outside ad SDK, not available here): only the members its callers use.
package app.sdk.common.util.event;

public class EventSender {
    public static Object instance;
}
