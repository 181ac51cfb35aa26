// Stand-in for AppLog's package lookups (outside ByteDance AppLog SDK, not available here): asks the package manager.
package com.bytedance.bdtracker;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageInfos {
    public static PackageInfo getPackageInfo(Context context, String packageName, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean hasPackage(Context context, String packageName) {
        return getPackageInfo(context, packageName, 0) != null;
    }
}
