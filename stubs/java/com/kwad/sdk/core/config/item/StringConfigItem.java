// Stand-in for StringConfigItem (outside ad SDK, not available here): a String setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class StringConfigItem extends ConfigItem<String> {
    public StringConfigItem(String key, String defaultValue) { super(key, defaultValue); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optString(getKey(), getDefaultValue()));
        }
    }
}
