/*
 * Shows test toasts about cache state, such as an entry's cache strategy. A toast needs
 * isDebugEnabled and then an open SDK config, and because isDebugEnabled returns false, none is
 * ever shown.
 */
package com.kwad.components.core.cache;

import com.kwad.sdk.components.ComponentProvider;
import com.kwad.sdk.components.DevelopMangerComponents;
import com.kwad.sdk.SdkConfigs;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.ToastUtils;

import com.app.util.StringDecoder;

/**
 * 缓存Toast, 仅用于测试
 */
public final class DebugToast {

    private static void showToast(final String msg) {
        if (!isDebugEnabled()) return;
        if (SdkConfigs.getInstance().isOpen()) {
            ToastUtils.show(ServiceProvider.getContext(), msg);
        }
    }

    public static void showEntry(PosCacheConfig entry) {
        // entry must be non-null; its strategy number is appended to the decoded prefix.
        final int strategy = entry.getCacheStrategy();
        showToast(StringDecoder.decodeString(new byte[]{}, 103) + strategy);
    }

    public static boolean isDebugEnabled() {
        // the component is looked up but the toast stays disabled
        DevelopMangerComponents components = ComponentProvider.get(DevelopMangerComponents.class);
        return false;
    }
}
