// Stand-in for NamedConfigItem (outside ad SDK, not available here): a JSONObject setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class NamedConfigItem extends ConfigItem<JSONObject> {
    public NamedConfigItem(String key) { super(key, new JSONObject()); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optJSONObject(getKey()) == null ? getDefaultValue() : json.optJSONObject(getKey()));
        }
    }

    public int getIntForKey(String name) { return getValue().optInt(name, 0); }
}
