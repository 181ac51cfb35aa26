// Stand-in for the attribution SDK's logger (outside SolarEngine analytics SDK, not available here): logs what it is given.
package lib.solar.engine.core.logging;

import android.util.Log;

public class BaseLogger {
    public void logException(Throwable e) {
        Log.w("SolarEngine", e);
    }
}
