// Stand-in for ListConfigItem (outside ad SDK, not available here): a java.util.List<String> setting of the remote config.
package com.kwad.sdk.core.config.item;

import org.json.JSONObject;

/**
 * Reads the key's array as strings, or the default if it is not an array, and saves the list as
 * JSON array text.
 */
public class ListConfigItem extends ConfigItem<java.util.List<String>> {
    public ListConfigItem(String key, java.util.List<String> defaultValue) { super(key, defaultValue); }

    @Override
    public void parseFromJson(JSONObject json) {
        if (json != null && json.has(getKey())) {
            setValue(toList(json.optJSONArray(getKey())));
        }
    }

    private java.util.List<String> toList(org.json.JSONArray array) {
        if (array == null) {
            return getDefaultValue();
        }
        java.util.List<String> list = new java.util.ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public java.util.List<String> getStringList() { return getValue(); }

    @Override
    public void saveToEditor(android.content.SharedPreferences.Editor editor) {
        editor.putString(getKey(), new org.json.JSONArray(getValue()).toString());
    }
}
