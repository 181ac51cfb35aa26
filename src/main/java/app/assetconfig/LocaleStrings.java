package app.assetconfig;

import android.content.Context;

// The key table behind the hidden asset names. The names it resolves are hidden like the other strings, so it hands
// each key back as it is given (as the stand-in native decoder does) and resolves nothing.
public class LocaleStrings {
    private static volatile LocaleStrings instance;

    public static LocaleStrings getInstance(Context context) {
        if (instance == null) {
            synchronized (LocaleStrings.class) {
                if (instance == null) instance = new LocaleStrings();
            }
        }
        return instance;
    }

    public String resolve(String key) {
        return key;
    }

    public String lookup(String encoded, boolean encrypt) {
        return encoded;
    }

    public String lookupPair(String key, String value) {
        return key;
    }

    /** The value of {@code key} ("key=value" lines) under the "[section]" header of an ini-style text, or "". */
    public String findMatchingInSection(String content, String section, String key) {
        if (content == null) return "";
        boolean inSection = false;
        for (String line : content.split("\\r?\\n")) {
            String l = line.trim();
            if (l.startsWith("[") && l.endsWith("]")) {
                inSection = l.substring(1, l.length() - 1).trim().equals(section);
            } else if (inSection && l.startsWith(key + "=")) {
                return l.substring(key.length() + 1).trim();
            }
        }
        return "";
    }

    public boolean hasAsset(Context context, String filename) {
        try {
            context.getAssets().open(filename).close();
            return true;
        } catch (java.io.IOException e) {
            return false;
        }
    }
}
