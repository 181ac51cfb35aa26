// Stand-in for HolderConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class HolderConfigItem {
    public String getImei() { return null; }
    public String getOaid() { return null; }
    public static class ConfigItemInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String key;
        public String value;
    }
}
