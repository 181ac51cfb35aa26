package app.lifecycle.dispatch.core.assetconfig;

import app.crypto.hash.Md5Utils;

/** Hex digest of a text, as the image cache names its files. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String md5Hex(String text) {
        return Md5Utils.digestHex(text);
    }
}
