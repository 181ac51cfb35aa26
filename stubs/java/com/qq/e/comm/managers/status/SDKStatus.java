// Stand-in for the Tencent GDT ad SDK's status (outside GDT ad SDK, not available here): no built-in plugin.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    public static int getBuildInPluginVersion() {
        return 0;
    }
}
