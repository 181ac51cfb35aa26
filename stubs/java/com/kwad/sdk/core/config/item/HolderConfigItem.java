// Stand-in for HolderConfigItem (outside ad SDK, not available here): device ids the server hands back in the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class HolderConfigItem extends ConfigItem<JSONObject> {
    public HolderConfigItem() { super("", new JSONObject()); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.optJSONObject(getKey()) != null) {
            setValue(json.optJSONObject(getKey()));
        }
    }

    public String getImei() { return getValue().optString("imei", null); }
    public String getOaid() { return getValue().optString("oaid", null); }

    public static class ConfigItemInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String key;
        public String value;
    }
}
