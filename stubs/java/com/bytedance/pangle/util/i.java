// Stand-in for the Pangle plugin host's platform check (outside Pangle plugin host, not available here): whether the ABI list of API 21+ is there.
package com.bytedance.pangle.util;

import android.os.Build;

public class i {
    public static boolean a() {
        return Build.VERSION.SDK_INT >= 21;
    }
}
