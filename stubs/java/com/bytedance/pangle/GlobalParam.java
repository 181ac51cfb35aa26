// Stand-in for the Pangle plugin host's settings (outside Pangle plugin host, not available here): no download folder is set.
package com.bytedance.pangle;

import java.io.File;

public class GlobalParam {
    private static final GlobalParam INSTANCE = new GlobalParam();

    public static GlobalParam getInstance() {
        return INSTANCE;
    }

    public File getDownloadDir() {
        return null;
    }
}
