/*
 * Receives start and stop notifications from its caller.
 */
package ad.manager;

public interface LifecycleListener {
    void onStart();
    void onStop();
}
