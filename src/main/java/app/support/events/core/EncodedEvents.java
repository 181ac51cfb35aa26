// Logs text decoded through StringDecoder together with the given values.
package app.support.events.core;

import android.util.Log;
import com.app.util.StringDecoder;

public final class EncodedEvents {
    public static void record(byte[] bytes, int key, Object first, Object second) {
        Log.i(StringDecoder.decodeString(bytes, key), first + " " + second);
    }
}
