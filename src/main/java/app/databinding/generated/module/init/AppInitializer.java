/*
 * A hook called with the Application instance through onAppCreate when the app is created.
 */
package app.databinding.generated.module.init;

import android.app.Application;

public interface AppInitializer {
    void onAppCreate(Application application);
}
