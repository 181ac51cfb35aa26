// Stand-in for DoubleConfigItem (outside ad SDK, not available here): a Double setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class DoubleConfigItem extends ConfigItem<Double> {
    public DoubleConfigItem(String key, double defaultValue) { super(key, defaultValue); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optDouble(getKey(), getDefaultValue()));
        }
    }
}
