package sdk.ads.common.utils.helper;

import app.crypto.hash.Md5Utils;

/** Hex digest of a text, under the name the ad helpers import. */
public final class DigestUtils {
    private DigestUtils() {
    }

    public static String digestHex(String text) {
        return Md5Utils.digestHex(text);
    }
}
