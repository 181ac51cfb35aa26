// Stand-in for IntConfigItem (outside ad SDK, not available here): a Integer setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class IntConfigItem extends ConfigItem<Integer> {
    public IntConfigItem(String key, int defaultValue) { super(key, defaultValue); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optInt(getKey(), getDefaultValue()));
        }
    }

    public Integer getIntegerValue() { return getValue(); }

    public boolean isEnabled() { return getValue() > 0; }
}
