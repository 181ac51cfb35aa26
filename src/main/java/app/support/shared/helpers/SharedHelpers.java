// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.support.shared.helpers;

import com.app.util.StringDecoder;

public final class SharedHelpers {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    /** The declared services of a type; the decoded text and the suffix name the lookup. */
    public static <T> app.foundation.common.spi.ServiceRegistry.Services<T> loadServices(byte[] bytes, int key, String suffix, Class<T> type) {
        return app.foundation.common.spi.ServiceRegistry.load(type);
    }
}
