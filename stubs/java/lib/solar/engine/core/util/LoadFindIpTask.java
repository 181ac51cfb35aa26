// Stand-in for the attribution SDK's null and empty checks (outside SolarEngine analytics SDK, not available here).
package lib.solar.engine.core.util;

import android.text.TextUtils;

public class LoadFindIpTask {
    public static boolean isNull(Object o) {
        return o == null;
    }

    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }
}
