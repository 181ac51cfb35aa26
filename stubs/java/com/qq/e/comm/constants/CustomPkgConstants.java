// Stand-in for the Tencent GDT ad SDK's package constants (outside GDT ad SDK, not available here): no xor key.
package com.qq.e.comm.constants;

public class CustomPkgConstants {
    public static String getAssetPluginXorKey() {
        return "";
    }
}
