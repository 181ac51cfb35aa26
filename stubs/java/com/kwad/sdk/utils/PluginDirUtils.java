// Stand-in for PluginDirUtils (outside ad SDK, not available here): names the app's plugin folder, one per process.
package com.kwad.sdk.utils;

public class PluginDirUtils {
    public static String getDirName(android.content.Context context) {
        String process = android.app.Application.getProcessName();
        return process == null || process.equals(context.getPackageName()) ? "plugins" : "plugins_" + process.replace(':', '_');
    }
}
