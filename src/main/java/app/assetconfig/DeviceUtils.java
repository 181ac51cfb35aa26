package app.assetconfig;

import android.content.Context;

import app.analytics.assetconfig.common.util.Resource;

/** Device and app values. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The app id that the manifest's meta-data gives under the key; "" when there is none. */
    public static String getAppId(Context context, String key) {
        return Resource.getMetaValue(context, key);
    }
}
