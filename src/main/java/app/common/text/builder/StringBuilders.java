// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.text.builder;

import com.app.util.StringDecoder;

public final class StringBuilders {
    /**
     * Returns the builder itself after appending, so appendLabeled and appendTagged, which share
     * one body, can be chained.
     */
    public static StringBuilder appendLabeled(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    public static StringBuilder appendTagged(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value);
    }

    /**
     * Starts a new builder with the throwable's simple class name. A null t throws when getClass
     * is called on it.
     */
    public static StringBuilder errorBuilder(Throwable t) {
        return app.common.format.text.ErrorMessageBuilder.messageBuilder(t);
    }
}
