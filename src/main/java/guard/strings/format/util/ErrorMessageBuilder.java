// Decodes text through StringDecoder and appends it to a StringBuilder.
package guard.strings.format.util;

import com.app.util.StringDecoder;

public final class ErrorMessageBuilder {
    public static String appendDecoded(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }

    public static void appendAndLog(StringBuilder builder, String value, String tag) { android.util.Log.d(tag, builder.append(value).toString()); }
}
