/*
 * Builds file paths under the app's private data directory for a named subdirectory, creating
 * directories along the way. The root directory is resolved once and kept in a static field, so
 * the first Context passed decides it for the whole process. getPluginPath looks inside the
 * subdirectory for a first decoded file name and, if that file is absent, returns the path of a
 * second one whether it exists or not.
 */
package com.kwad.sdk.context;

import android.content.Context;

import com.app.util.StringDecoder;


import java.io.File;

public final class ContextDirs {

    /**
     * Set by the first getCacheDir call and reused afterwards, whatever Context later calls pass.
     */
    private static File cacheDir;

    private static File getCacheDir(Context context) {
        if (cacheDir == null) {
            cacheDir = ensureDir(new File(context.getApplicationInfo().dataDir, StringDecoder.decodeString(new byte[]{}, 45)));
        }
        return cacheDir;
    }

    // Replaces a plain file at the path with a directory; the result is not checked.
    private static File ensureDir(File file) {
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            }
            if (file.isDirectory()) {
                return file;
            }
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.isDirectory()) {
        }
        return file;
    }

    private static String getSubDir(Context context, String str) {
        // The subdirectory name is a decoded prefix followed by str, so str "x" yields the prefix
        // plus "x" under the cached root; ensureDir runs on every call.
        return ensureDir(new File(getCacheDir(context), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 248)).append(str).toString())).getPath();
    }

    public static String getPluginPath(Context context, String str) {
        File file = new File(getSubDir(context, str), StringDecoder.decodeString(new byte[]{}, 73));
        if (file.exists()) {
            return file.getPath();
        }
        // This fallback path is returned even when no file exists there, so callers always get a
        // path string.
        return new File(getSubDir(context, str), StringDecoder.decodeString(new byte[]{}, 85)).getPath();
    }
}
