package lib.platform.base.common.util;

/** Preference keys of the attribution result. */
public final class ConstantStrings {
    public static final String KEY_ATTRIBUTION_VALUE = "attribution_value";
    public static final String KEY_ATTRIBUTION_EXTRA = "attribution_extra";
    public static final String KEY_ACCOUNT_ID = "attribution_account_id";
    public static final String KEY_BUY_CHANNEL = "buy_channel";
    public static final String KEY_BUY_CHANNEL_DATA = "buy_channel_data";
    public static final String KEY_BUY_CHANNEL_SOURCE = "buy_channel_source";

    private ConstantStrings() {
    }
}
