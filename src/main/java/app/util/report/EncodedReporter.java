// Logs text decoded through StringDecoder together with the given values.
package app.util.report;

import android.util.Log;
import com.app.util.StringDecoder;

public final class EncodedReporter {
    public static void report(byte[] bytes, int key, Object first, Object second) {
        Log.i(StringDecoder.decodeString(bytes, key), first + " " + second);
    }
}
