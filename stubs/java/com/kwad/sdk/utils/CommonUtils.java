// Stand-in for CommonUtils (outside ad SDK, not available here): only the members its callers use.
package com.kwad.sdk.utils;

public class CommonUtils {
    public static void copyFile(java.io.File a0, java.io.File a1) {  }
    public static void delete(String a0) {  }
    public static void deleteFile(java.io.File a0) {  }
    public static void ensureDirectory(java.io.File a0) {  }
    public static boolean fileExists(java.io.File a0) { return false; }
    public static String getString(android.content.Context a0, String a1) { return null; }
    public static boolean isFileAvailable(String a0) { return false; }
    public static boolean isFileExists(String a0) { return false; }
    public static java.io.BufferedInputStream openBufferedStream(Object a0) { return null; }
    public static boolean pathExists(String a0) { return false; }
    public static void prepareDirectory(java.io.File a0) {  }
    public static void prepareFile(java.io.File a0) {  }
}
