package lib.platform.base.common.util;

/** Preference keys of the attribution result. */
public final class ConstantStrings {
    // The keys are given in no file (hidden names read as ""); nothing in the tree reads them back.
    public static final String KEY_ATTRIBUTION_VALUE = "";
    public static final String KEY_ATTRIBUTION_EXTRA = "";
    public static final String KEY_ACCOUNT_ID = "";
    public static final String KEY_BUY_CHANNEL = "";
    public static final String KEY_BUY_CHANNEL_DATA = "";
    public static final String KEY_BUY_CHANNEL_SOURCE = "";

    private ConstantStrings() {
    }
}
