package com.kwad.components.ad.interstitial.config;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.protect.strings.StringCipher;

import encryptedstrings.runtime.decoder.internal.core.StringDecoder;

public final class InterstitialConfig {
    public static IntConfigItem minShowInterval = new IntConfigItem(StringCipher.decode(new byte[]{}, 166),
            0);

    public static IntConfigItem showLimit = new IntConfigItem(StringCipher.decode(new byte[]{}, 97),
            0);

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

    public static BooleanConfigItem enableAutoPreload = new BooleanConfigItem(StringCipher.decode(new byte[]{}, 171), false);

    public static IntConfigItem closeDelay = new IntConfigItem(StringCipher.decode(new byte[]{}, 1), 0);

    public static IntConfigItem maxPreloadTasks = new IntConfigItem(StringCipher.decode(new byte[]{}, 179), 3);

    @InvokeBy(invokerClass = ConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
