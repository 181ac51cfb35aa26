// Stand-in for the Tencent GDT ad SDK's environment check (outside GDT ad SDK, not available here): the host must
// hand a context.
package com.qq.e.comm;

import android.content.Context;

public class EnvironmentChecker {
    public static boolean isEnvironmentValid(Context context) {
        return context != null;
    }
}
