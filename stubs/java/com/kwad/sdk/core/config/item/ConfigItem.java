// Stand-in for ConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class ConfigItem {
    public void loadFromPreferences(android.content.SharedPreferences a0) {  }
    public void parseFromJson(org.json.JSONObject a0) {  }
    public void saveToEditor(android.content.SharedPreferences.Editor a0) {  }
}
