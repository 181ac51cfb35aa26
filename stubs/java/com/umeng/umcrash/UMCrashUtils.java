// Stand-in for the crash SDK's text helper (outside Umeng crash SDK, not available here): cuts a text to a byte length.
package com.umeng.umcrash;

import java.nio.charset.StandardCharsets;

public final class UMCrashUtils {
    private UMCrashUtils() {
    }

    /** The longest start of the text whose UTF-8 bytes fit in maxBytes, without splitting a character. */
    public static String splitByByte(String text, int maxBytes) {
        if (text == null) {
            return null;
        }
        int used = 0;
        int end = 0;
        while (end < text.length()) {
            int cp = text.codePointAt(end);
            int size = new String(Character.toChars(cp)).getBytes(StandardCharsets.UTF_8).length;
            if (used + size > maxBytes) {
                break;
            }
            used += size;
            end += Character.charCount(cp);
        }
        return text.substring(0, end);
    }
}
