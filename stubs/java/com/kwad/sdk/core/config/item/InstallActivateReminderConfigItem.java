// Stand-in for InstallActivateReminderConfigItem (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.core.config.item;

public class InstallActivateReminderConfigItem extends ConfigItem<org.json.JSONObject> {
    public InstallActivateReminderConfigItem() { super("", null); }

    @Override
    public void parseFromJson(org.json.JSONObject json) {
        if (json != null && json.optJSONObject(getKey()) != null) {
            setValue(json.optJSONObject(getKey()));
        }
    }

    public static class InstallActivateReminderConfig extends com.kwad.sdk.core.response.base.BaseModel {
        public int noticeAppearTime;
        public int noticeContinueTime;
        public int noticeTotalCount;
        public int perAppNoticeCount;
    }
}
