// Stand-in for the Pangle/CSJ ad SDK (outside SDK, not available here): the members the ad loaders call.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    UNKNOWN, LOAD, PRELOAD
}
