package com.app.format;

import java.io.File;

// Path text helpers of the plugin's dex steps (they stand under this name in the callers' imports).
public final class ErrorMessageBuilder {
    public static StringBuilder create(String path) {
        return new StringBuilder(path);
    }

    public static StringBuilder appendSeparator(String path, String separator) {
        return new StringBuilder(path).append(separator);
    }

    // A file name without a known suffix keeps its name and gets the suffix after it.
    public static String replacePathSegment(String path, String suffix) {
        return path + suffix;
    }

    public static boolean pathExists(String path) {
        return new File(path).exists();
    }
}
