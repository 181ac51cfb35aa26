package lib.platform.base.common.util;

import android.content.Context;

import app.analytics.assetconfig.common.util.Resource;

/** The manifest meta-data value under the key, handed on to Resource. */
public final class AppInfoUtils {
    private AppInfoUtils() {
    }

    public static String getMetaValue(Context context, String key) {
        return Resource.getMetaValue(context, key);
    }
}
