/*
 * An empty callback type that SessionHandler.launch accepts and DelegatingSessionCallback wraps.
 */
package app.lazy.lifecycle;

public interface SessionCallback {
}
