// Stand-in for BooleanConfigItem (outside ad SDK, not available here): a Boolean setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class BooleanConfigItem extends ConfigItem<Boolean> {
    public BooleanConfigItem(String key, boolean defaultValue) { super(key, defaultValue); }
    public BooleanConfigItem(String key) { this(key, false); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optBoolean(getKey(), getDefaultValue()));
        }
    }

    public boolean getBooleanValue() { return getValue(); }
}
