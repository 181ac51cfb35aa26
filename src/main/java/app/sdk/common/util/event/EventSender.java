// EventSender: missing from the tree; written from its callers, with only the members they use.
package app.sdk.common.util.event;

public class EventSender {
    public static Object instance;
}
