// Stand-in for the ByteDance DP content SDK (outside SDK, not available here): the init entry the content initializer calls.
package com.bytedance.sdk.dp;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.k.f;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory();

    private DPSdk() {
    }

    /** The widget factory the news pages create their feeds with. */
    public static IDPWidgetFactory factory() {
        return FACTORY;
    }

    /** Records the start and reports it to the config's listener; no content service stands behind it. */
    public static void init(Context context, String configName, DPSdkConfig config) {
        f.a.d = context != null && configName != null;
        if (config != null && config.getInitListener() != null) {
            config.getInitListener().onInitComplete(f.a.d);
        }
    }
}
