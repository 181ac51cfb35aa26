// Decodes text through StringDecoder and appends it to a StringBuilder.
package stringcrypt.runtime.builder.decoder;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static String decodeWithBuilder(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static void logPushDecision(StringBuilder builder, boolean value, String tag) { android.util.Log.d(tag, builder.append(value).toString()); }
}
