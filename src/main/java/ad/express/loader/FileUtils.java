package ad.express.loader;

import app.assetconfig.LogUtils;

/** Writes long texts to the debug log in pieces the log accepts. */
public class FileUtils {
    private static final int PIECE = 3000;

    public static void writeLongLog(String tag, String text) {
        if (text == null) {
            LogUtils.logDebug(tag, null);
            return;
        }
        for (int start = 0; start < text.length() || start == 0; start += PIECE) {
            LogUtils.logDebug(tag, text.substring(start, Math.min(text.length(), start + PIECE)));
        }
    }
}
