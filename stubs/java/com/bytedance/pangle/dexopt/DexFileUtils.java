// Stand-in for the Pangle plugin host's dex path helper (outside Pangle plugin host, not available here): the plugin file is the one dex source.
package com.bytedance.pangle.dexopt;

import com.bytedance.pangle.env.StoragePaths;

public class DexFileUtils {
    public static String buildDexPathList(String pkg, int pluginVersion) {
        return StoragePaths.getPluginFilePath(pkg, pluginVersion);
    }
}
