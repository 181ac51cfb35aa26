/*
 * Holds four static string settings keyed by strings from StringDecoder.decodeString. The first
 * defaults to null, and the other three default to decoded strings.
 */
package com.kwad.components.ad.settings;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.app.util.StringDecoder;


public final class AdSdkConfig {
    public static StringConfigItem primaryItem = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 15), null);
    public static StringConfigItem secondaryItem = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 86), StringDecoder.decodeString(new byte[]{}, 84));
    public static StringConfigItem tertiaryItem = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 41), StringDecoder.decodeString(new byte[]{}, 100));
    public static StringConfigItem quaternaryItem = new StringConfigItem(StringDecoder.decodeString(new byte[]{}, 162), StringDecoder.decodeString(new byte[]{}, 157));

    /**
     * Empty on purpose: invoking it loads the class, and that constructs the four items registered
     * with ConfigManager's initConfigList.
     */
    @InvokeBy(invokerClass = ConfigManager.class, methodId = "initConfigList")
    public static void init() {
    }
}
