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

    /** The ids' keys in the config are given in no file (hidden names read as ""). */
    static final String ID_KEY = "";

    public String getImei() { return getValue().optString(ID_KEY, null); }
    public String getOaid() { return getValue().optString(ID_KEY, null); }

    public static class ConfigItemInfo extends com.kwad.sdk.core.response.base.BaseModel {
        public String key;
        public String value;
    }
}
