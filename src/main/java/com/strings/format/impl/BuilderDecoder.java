// Decodes text through StringDecoder and appends it to a StringBuilder.
package com.strings.format.impl;

import com.app.util.StringDecoder;

public final class BuilderDecoder {
    public static String decode(byte[] bytes, int key, StringBuilder builder) {
        return builder.append(StringDecoder.decodeString(bytes, key)).toString();
    }
}
