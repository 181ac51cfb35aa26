/*
 * Launches a session from two tags, a host activity provider, an integer request type and a
 * callback, and exposes four string keys.
 */
package app.lazy.lifecycle;

public interface SessionHandler {
    void launch(
        String ownerTag,
        String logTag,
        HostActivityProvider hostProvider,
        int requestType,
        SessionCallback callback
    );

    String getFirstKey();

    String getSecondKey();

    String getThirdKey();

    String getFourthKey();
}
