package ad.core.base.util;

import app.sdk.box.ad.AdConfig;

/** Number helpers of the bidding reports. */
public final class NumberUtils {

    private NumberUtils() {
    }

    /** The price to report for a lost bid of that eCPM (see {@link AdConfig#convertEcpm}). */
    public static int convertEcpm(Integer ecpm) {
        return AdConfig.convertEcpm(ecpm);
    }
}
