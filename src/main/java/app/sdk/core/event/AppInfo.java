package app.sdk.core.event;

import app.assetconfig.ConstantStrings;
import app.assetconfig.KeyValueStore;

/** The ids that the event server hands out (CacheManager.saveRemoteConfig stores them), as the uploads send them. */
public class AppInfo {

    private static final AppInfo info = new AppInfo();

    public static AppInfo getInfo() {
        info.primaryId = KeyValueStore.getString4(ConstantStrings.DECODED_TEXT_7, "");
        info.secondaryId = KeyValueStore.getString4(ConstantStrings.DECODED_TEXT_6, "");
        return info;
    }

    public String primaryId = "";
    public String secondaryId = "";

    public String getPrimaryId() {
        return primaryId;
    }

    public String getSecondaryId() {
        return secondaryId;
    }
}
