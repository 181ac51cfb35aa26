// Stand-in for ConfigItemHolder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class ConfigItemHolder {
    public ConfigItemHolder(String a0) {}
    public ConfigItemHolder() {}
    public static class ConfigItemValues extends com.kwad.sdk.core.response.base.BaseModel {
        public int primaryValue;
        public int secondaryValue;
    }
}
