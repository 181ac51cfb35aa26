package app.assetconfig;

import android.content.Context;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.analytics.assetconfig.common.util.Resource;
import app.config.builder.ContextStringLookupTask;

/** Device and app values. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** The app id that the manifest's meta-data gives under the key; "" when there is none. */
    public static String getAppId(Context context, String key) {
        return Resource.getMetaValue(context, key);
    }

    /** The app's string resource of that name; "" when the app has none. */
    public static String getResourceString(Context context, String name) {
        return new ContextStringLookupTask(context).invoke(name);
    }

    /** a / b, rounded half up to the given number of decimals. */
    public static double divideDouble(int a, int b, int scale) {
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).doubleValue();
    }
}
