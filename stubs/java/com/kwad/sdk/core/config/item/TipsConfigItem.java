// Stand-in for TipsConfigItem (outside ad SDK, not available here): a JSONObject setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class TipsConfigItem extends ConfigItem<JSONObject> {
    public TipsConfigItem() { super("", null); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optJSONObject(getKey()));
        }
    }
}
