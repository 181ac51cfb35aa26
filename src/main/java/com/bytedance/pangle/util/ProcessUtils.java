package com.bytedance.pangle.util;

import com.bytedance.pangle.Zeus;

// The process check under the name the zip and dex helpers import; the work is env.ProcessUtils'.
public final class ProcessUtils {
    public static boolean isMainProcess() {
        return Zeus.getAppApplication() != null
                && com.bytedance.pangle.env.ProcessUtils.isMainProcess(Zeus.getAppApplication());
    }
}
