// Stand-in for the Pangle/CSJ ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
}
