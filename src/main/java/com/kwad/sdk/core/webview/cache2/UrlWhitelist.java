/*
 * Holds a fixed list of fifteen strings, filled once when the class loads, and answers whether a
 * given string equals one of them. The check is an exact, case-sensitive match, so any variant
 * spelling of an entry returns false.
 */
package com.kwad.sdk.core.webview.cache2;

import com.app.util.StringDecoder;


import java.util.ArrayList;
import java.util.List;

public final class UrlWhitelist {

    /**
     * Only the static initializer adds to this list and nothing removes from it, so after class
     * loading every lookup sees the same entries.
     */
    private static final List<String> whitelist = new ArrayList<>();

    static {
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 86));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 240));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 177));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 21));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 197));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 78));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 152));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 34));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 117));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 220));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 40));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 137));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 1));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 61));
        whitelist.add(StringDecoder.decodeString(new byte[]{}, 74));
    }

    /**
     * Scans the entries in order through List.contains and returns true only when one equals the
     * argument.
     */
    public static boolean isWhitelisted(String version) {
        return whitelist.contains(version);
    }
}
