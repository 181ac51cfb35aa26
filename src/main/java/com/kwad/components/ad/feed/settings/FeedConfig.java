/*
 * Declares two static feed settings, a boolean item defaulting to false and an int item defaulting
 * to 0, each keyed by a string from StringDecoder.decodeString.
 */
package com.kwad.components.ad.feed.settings;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;

import com.app.util.StringDecoder;

/**
 * 信息流配置
 */
public final class FeedConfig {
    public static BooleanConfigItem feedToggleItem = new BooleanConfigItem(StringDecoder.decodeString(new byte[]{}, 136), false);
    public static IntConfigItem feedLimitItem = new IntConfigItem(StringDecoder.decodeString(new byte[]{}, 37), 0);

    /**
     * The body is empty; calling this static method forces class initialization, which is what
     * creates the two items above, and the annotation ties it to ConfigManager's initConfigList.
     */
    @InvokeBy(invokerClass = com.kwad.sdk.core.config.ConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
