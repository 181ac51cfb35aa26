package app.sdk.ads.common.util;

import app.assetconfig.LogUtils;

/** The app logger under the name the notice links import. */
public class AdLogger extends LogUtils {
}
