// Stand-in for the attribution SDK's logger (outside SolarEngine analytics SDK, not available here): writes to the Android log.
package lib.logging.sdk.core.output;

import android.util.Log;

public class SdkLogger {
    public static final SdkLogger DEFAULT = new SdkLogger();

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
