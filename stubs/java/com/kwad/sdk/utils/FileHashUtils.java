// Stand-in for FileHashUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class FileHashUtils {
    public static Object getFileMd5(String a0) { return null; }
}
