// Stand-in for AppUtils (outside ad SDK, not available here): the app's version name from the package manager.
package com.kwad.sdk.utils;

import android.content.Context;

public class AppUtils {
    public static String getAppVersion(Context a0) {
        if (a0 == null) return "";
        try {
            String name = a0.getPackageManager().getPackageInfo(a0.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
