// Stand-in for the ad SDK's config item (outside ad SDK, not available here): a keyed remote setting with a default, kept in SharedPreferences.
package com.kwad.sdk.core.config.item;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.kwad.sdk.core.config.ConfigStore;

import org.json.JSONObject;

public abstract class ConfigItem<T> {
    private final String key;
    private final T defaultValue;
    private T value;

    protected ConfigItem(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
        if (!TextUtils.isEmpty(key)) {
            ConfigStore.register(this);
        }
    }

    public String getKey() { return key; }
    public T getValue() { return value; }
    public void setValue(T value) { this.value = value; }
    public T getDefaultValue() { return defaultValue; }

    /** Reads the item's own key from the server's config JSON. */
    public abstract void parseFromJson(JSONObject json);

    public void loadFromPreferences(SharedPreferences prefs) {
        String text = prefs.getString(key, null);
        if (text != null) {
            try {
                parseFromJson(new JSONObject().put(key, new org.json.JSONTokener(text).nextValue()));
            } catch (org.json.JSONException e) {
                value = defaultValue;
            }
        }
    }

    public void saveToEditor(SharedPreferences.Editor editor) {
        if (value != null) {
            editor.putString(key, String.valueOf(value));
        }
    }
}
