// Stand-in for the ByteDance DP content SDK (outside SDK, not available here): the news widget's settings.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public boolean allowDetailShowLock;
    public IDPNewsListener listener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams allowDetailShowLock(boolean allow) {
        allowDetailShowLock = allow;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }
}
