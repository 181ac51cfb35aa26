// Stand-in for GenericConfigItem (outside ad SDK, not available here): a JSONObject setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

public class GenericConfigItem<T> extends ConfigItem<JSONObject> {
    public GenericConfigItem(String key) { super(key, new JSONObject()); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(json.optJSONObject(getKey()) == null ? getDefaultValue() : json.optJSONObject(getKey()));
        }
    }

    /** The value stored under one name inside this item's JSON object, or null. */
    @SuppressWarnings("unchecked")
    public T getValue(String name) { return (T) getValue().opt(name); }
}
