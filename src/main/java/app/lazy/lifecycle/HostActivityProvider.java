/*
 * Supplies the Activity to the session code, as the host provider argument of
 * SessionHandler.launch.
 */
package app.lazy.lifecycle;

import android.app.Activity;

public interface HostActivityProvider {
    Activity getActivity();
}
