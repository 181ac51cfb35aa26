// Decodes text through StringDecoder and appends it to a StringBuilder.
package ad.support.format.message;

import com.app.util.StringDecoder;

public final class MessageBuilder {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /** Appends the description of an ad request (network, key, placement and id) and returns the text. */
    public static String appendRequest(ad.manager.AdRequest request, StringBuilder builder) {
        return builder.append(request == null ? "null" : request.describe()).toString();
    }
}
