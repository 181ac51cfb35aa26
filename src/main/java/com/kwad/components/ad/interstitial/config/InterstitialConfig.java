/*
 * Declares the interstitial ad settings as static config items, each holding a key and a default
 * value, and exposes one boolean read through ConfigManager. The init method has an empty body and
 * is marked as invoked by ConfigManager's initConfigList, so calling it initializes this class and
 * constructs every static item.
 */
package com.kwad.components.ad.interstitial.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.app.util.StringDecoder;


public final class InterstitialConfig {
    public static IntConfigItem minShowInterval = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 166),
            0);

    public static IntConfigItem showLimit = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 97),
            0);

    /**
     * Unlike the neighbouring integer items, which default to 0, this one defaults to 1.
     */
    public static IntConfigItem templateVersion = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 6), 1);

    public static IntConfigItem retryLimit = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 68),
            0);

    /**
     * 默认值为999
     */
    public static IntConfigItem maxCacheSize = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 206),
            999);

    public static IntConfigItem preloadCount = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 155),
            0);

    public static BooleanConfigItem enableAutoPreload = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 171), false);

    public static IntConfigItem closeDelay = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 1), 0);

    /**
     * Defaults to 3, where most other integer items here default to 0.
     */
    public static IntConfigItem maxPreloadTasks = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 179), 3);

    /**
     * The only item whose key is a plain literal; every other item takes its key from
     * StringDecoder.
     */
    public static BooleanConfigItem clickEnabled = new BooleanConfigItem("clickEnabled", false);

    /**
     * Reads the current value of clickEnabled through ConfigManager rather than from the item
     * itself.
     */
    public static boolean isClickEnabled() {
        return ConfigManager.getBoolean(clickEnabled);
    }

    @InvokeBy(invokerClass = ConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
