// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.common.text.builder;

import com.app.util.StringDecoder;

public final class StringBuilderFactory {
    public static String buildLayoutTagMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static String buildTypeMessage(byte[] bytes, int key, StringBuilder builder, Object value) {
        return builder.append(StringDecoder.decodeString(bytes, key)).append(value).toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /** A builder that starts with the saved value and the separator, when a value was saved. */
    public static StringBuilder buildKey(String saved, String separator) {
        StringBuilder builder = new StringBuilder();
        if (saved != null && !saved.isEmpty()) {
            builder.append(saved).append(separator);
        }
        return builder;
    }

    /** Stores the builder's text followed by the key under the given store key. */
    public static void saveWidgetState(StringBuilder builder, String key, String storeKey) {
        app.assetconfig.KeyValueStore.putString3(storeKey, builder.append(key).toString());
    }

    public static void logDrawable(StringBuilder builder, String value, String tag) {
        android.util.Log.d(tag, builder.append(value).toString());
    }
}
