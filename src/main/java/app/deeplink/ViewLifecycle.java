/*
 * Declares two no-argument callbacks, onStart and onStop, that return nothing.
 */
package app.deeplink;

public interface ViewLifecycle {
    void onStart();

    void onStop();
}
