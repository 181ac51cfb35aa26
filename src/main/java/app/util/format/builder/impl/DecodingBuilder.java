// Decodes text through StringDecoder and appends it to a StringBuilder.
package app.util.format.builder.impl;

import com.app.util.StringDecoder;

public final class DecodingBuilder {
    public static String appendAndBuild(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
