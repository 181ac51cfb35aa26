package app.sdk.core.base.util;

import app.assetconfig.Base64Strings;

/** The Base64 text codec ({@link Base64Strings}) under the name the intent launcher imports. */
public final class StringCodec {

    private StringCodec() {
    }

    public static String decodeString(String encoded) {
        return Base64Strings.decodeString(encoded);
    }

    public static String encodeString(String text) {
        return Base64Strings.encodeString(text);
    }
}
