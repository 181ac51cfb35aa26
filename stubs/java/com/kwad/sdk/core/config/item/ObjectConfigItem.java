// Stand-in for ObjectConfigItem (outside ad SDK, not available here): a JSONObject setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class ObjectConfigItem extends ConfigItem<JSONObject> {
    public ObjectConfigItem() { super("", null); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optJSONObject(getKey()));
        }
    }
}
