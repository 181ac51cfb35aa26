// Stand-in for DefaultConfigItem (outside ad SDK, not available here): a JSONObject setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class DefaultConfigItem extends ConfigItem<JSONObject> {
    public DefaultConfigItem() { super("", new JSONObject()); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optJSONObject(getKey()));
        }
    }
}
