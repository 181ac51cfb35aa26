// Stand-in for the ByteDance DP content SDK (outside SDK, not available here): makes the news widgets; with no content service behind it each shows an empty page.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public final class IDPWidgetFactory {
    private static IDPWidget widget() {
        final Fragment fragment = new Fragment();
        return () -> fragment;
    }

    public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
        return widget();
    }

    public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
        return widget();
    }
}
