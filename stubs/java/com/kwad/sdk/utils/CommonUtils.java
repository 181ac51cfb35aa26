// Stand-in for CommonUtils (outside ad SDK, not available here): only the members its callers use; the file helpers act on the files they are given.
package com.kwad.sdk.utils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CommonUtils {
    public static void copyFile(File a0, File a1) throws IOException {
        ensureDirectory(a1.getParentFile());
        Files.copy(a0.toPath(), a1.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    public static void delete(String a0) { if (a0 != null) deleteFile(new File(a0)); }
    public static void deleteFile(File a0) {
        File[] children = a0 == null ? null : a0.listFiles();
        if (children != null) for (File child : children) deleteFile(child);
        if (a0 != null) a0.delete();
    }
    public static void ensureDirectory(File a0) { if (a0 != null) a0.mkdirs(); }
    public static boolean fileExists(File a0) { return a0 != null && a0.exists(); }
    public static String getString(android.content.Context a0, String a1) { return null; }
    public static boolean isFileAvailable(String a0) { return isFileExists(a0) && new File(a0).length() > 0; }
    public static boolean isFileExists(String a0) { return a0 != null && new File(a0).isFile(); }
    public static java.io.BufferedInputStream openBufferedStream(Object a0) {
        try { return new java.io.BufferedInputStream(new java.io.FileInputStream(String.valueOf(a0))); } catch (IOException e) { return null; }
    }
    public static boolean pathExists(String a0) { return a0 != null && new File(a0).exists(); }
    public static void prepareDirectory(File a0) { ensureDirectory(a0); }
    public static void prepareFile(File a0) { ensureDirectory(a0.getParentFile()); }
}
