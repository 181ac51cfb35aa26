// Stand-in for the GDT ad SDK (outside SDK, not available here): keeps the privacy choices the app hands the SDK.
package com.qq.e.comm.managers.setting;

import java.util.HashMap;
import java.util.Map;

public class GlobalSetting {
    private static final Map<String, Boolean> privacyInfo = new HashMap<>();

    public static void setAgreeReadPrivacyInfo(Map<String, Boolean> info) {
        privacyInfo.clear();
        if (info != null) {
            privacyInfo.putAll(info);
        }
    }

    public static Map<String, Boolean> getAgreeReadPrivacyInfo() {
        return new HashMap<>(privacyInfo);
    }
}
