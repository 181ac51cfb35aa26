// Logs text decoded through StringDecoder together with the given values.
package app.util.text;

import android.util.Log;
import com.app.util.StringDecoder;

public final class StringActions {
    public static void handle(byte[] bytes, int key, Object first, Object second) {
        Log.i(StringDecoder.decodeString(bytes, key), first + " " + second);
    }
}
