// Stand-in for NullableStringConfigItem (outside ad SDK, not available here): a String setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class NullableStringConfigItem extends ConfigItem<String> {
    private final boolean keepEmpty;

    public NullableStringConfigItem(String key, String defaultValue) { this(key, defaultValue, true); }
    public NullableStringConfigItem(String key, String defaultValue, boolean keepEmpty) {
        super(key, defaultValue);
        this.keepEmpty = keepEmpty;
    }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.isNull(getKey()) || (!keepEmpty && json.optString(getKey()).isEmpty()) ? getDefaultValue() : json.optString(getKey()));
        }
    }
}
