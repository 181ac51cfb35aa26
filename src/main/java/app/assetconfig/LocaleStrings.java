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
}
