/*
 * Single-method callback that delivers one boolean result to its caller.
 */
package app.config.builder.listener;

public interface BooleanCallback {
    void onCallback(final boolean isOwner);
}
