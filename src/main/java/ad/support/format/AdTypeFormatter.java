// Decodes text through StringDecoder and appends it to a StringBuilder.
package ad.support.format;

import com.app.util.StringDecoder;

public final class AdTypeFormatter {
    public static final class ErrorMessageBuilder {
        public static String appendEncoded(byte[] bytes, int key, StringBuilder builder, Object value) {
            return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
        }

        /** Appends the description of an ad request (network, key, placement and id) and returns the text. */
        public static String buildMessage(ad.manager.AdRequest request, StringBuilder builder) {
            return builder.append(request.describe()).toString();
        }
    }
}
