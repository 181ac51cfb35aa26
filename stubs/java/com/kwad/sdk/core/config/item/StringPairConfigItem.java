// Stand-in for StringPairConfigItem (outside ad SDK, not available here): a String setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class StringPairConfigItem extends ConfigItem<String> {
    public StringPairConfigItem(String key, String defaultValue) { super(key, defaultValue); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optString(getKey(), getDefaultValue()));
        }
    }
}
