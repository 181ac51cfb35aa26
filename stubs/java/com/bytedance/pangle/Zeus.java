// Stand-in for the Pangle plugin host "Zeus" (outside Pangle plugin host, not available here): it is never started here, so it has no application
// and holds no plugin.
package com.bytedance.pangle;

import android.app.Application;
import com.bytedance.pangle.plugin.Plugin;

public class Zeus {
    private static Application application;

    public static Application getAppApplication() {
        return application;
    }

    public static Plugin getPlugin(String packageName) {
        return null;
    }
}
