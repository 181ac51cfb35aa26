// Stand-in for FloatConfigItem (outside ad SDK, not available here): a Float setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class FloatConfigItem extends ConfigItem<Float> {
    public FloatConfigItem(String key, float defaultValue) { super(key, defaultValue); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue((float) json.optDouble(getKey(), getDefaultValue()));
        }
    }

    public Float getFloatValue() { return getValue(); }
}
