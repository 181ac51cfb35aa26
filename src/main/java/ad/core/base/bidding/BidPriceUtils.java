package ad.core.base.bidding;

import app.sdk.box.ad.AdConfig;

/** Price helpers of the bidding reports. */
public final class BidPriceUtils {

    private BidPriceUtils() {
    }

    /** The price to report for a lost bid of that eCPM (see {@link AdConfig#convertPrice}). */
    public static int ecpmToPrice(Integer ecpm) {
        return AdConfig.convertPrice(ecpm);
    }
}
