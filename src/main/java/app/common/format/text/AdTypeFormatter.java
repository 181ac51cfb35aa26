// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.format.text;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static StringBuilder append(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static String decodeUrlInfo(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /** Appends the description of an ad request (network, key, placement and id) and returns the text. */
    public static String formatAdInfo(ad.manager.AdRequest request, StringBuilder builder) {
        return builder.append(request.describe()).toString();
    }
}
