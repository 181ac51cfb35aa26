// Stand-in for the Pangle plugin host's folder names (outside Pangle plugin host, not available here).
package com.bytedance.pangle;

public class PathConstants {
    public static final String DOWNLOAD_DIR_SUFFIX = "download";
    public static final String DATA_DIR_SUFFIX = "data";
    public static final String BASE_DIR_SUFFIX = "base";
}
