// Stand-in for LongConfigItem (outside ad SDK, not available here): a Long setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class LongConfigItem extends ConfigItem<Long> {
    public LongConfigItem(String key, long defaultValue) { super(key, defaultValue); }
    public LongConfigItem(String key) { this(key, 0L); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optLong(getKey(), getDefaultValue()));
        }
    }

    public long getLongValue() { return getValue(); }
}
