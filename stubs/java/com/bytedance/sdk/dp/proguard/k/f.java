// Stand-in for the ByteDance DP content SDK (outside SDK, not available here): the SDK's start state.
package com.bytedance.sdk.dp.proguard.k;

public final class f {
    public static final f a = new f();

    /** Whether the SDK was started. */
    public volatile boolean d;

    private f() {
    }
}
