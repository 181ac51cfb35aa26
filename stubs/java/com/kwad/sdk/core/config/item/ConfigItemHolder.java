// Stand-in for ConfigItemHolder (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class ConfigItemHolder extends ConfigItem<org.json.JSONObject> {
    @Override
    public void parseFromJson(org.json.JSONObject json) {
        if (json != null && json.optJSONObject(getKey()) != null) {
            setValue(json.optJSONObject(getKey()));
        }
    }

    public ConfigItemHolder(String key) { super(key, null); }
    public static class ConfigItemValues extends com.kwad.sdk.core.response.base.BaseModel {
        public int primaryValue;
        public int secondaryValue;
    }
}
