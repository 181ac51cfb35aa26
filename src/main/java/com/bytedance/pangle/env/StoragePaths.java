/*
 * Builds directory paths under a cached base directory inside the app's files directory, plus
 * data, download and external storage paths. Most getters join a string str, a decoded prefix
 * followed by the integer i, and further decoded segments through resolvePaths. resolvePaths sets
 * up the base directory on first use, appends each non-empty segment and creates the result with
 * mkdirs. Some getters wrap that result in one more File segment, which is not created. The base,
 * data and download directories are cached in static fields. Every path needs
 * Zeus.getAppApplication to return a context.
 */
package com.bytedance.pangle.env;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.bytedance.pangle.GlobalParam;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.PathConstants;
import com.bytedance.pangle.dexopt.DexOptHelper;
import com.bytedance.pangle.util.MultiProcessConfig;


import java.io.File;

public final class StoragePaths {
    private static File baseDir;
    private static File dataDir;
    private static File downloadDir;

    /**
     * Returns null only for a null file. The mkdirs result is ignored, so the returned path may
     * not exist when creation fails.
     */
    private static String ensureDirAndGetPath(File file) {
        if (file != null) {
            if (!file.exists()) {
                file.mkdirs();
            }
            return file.getPath();
        }
        return null;
    }

    public static String getDownloadPath() {
        Context appApplication = Zeus.getAppApplication();
        // A directory from GlobalParam wins when set; otherwise a default under filesDir is used.
        // The choice is cached, so later GlobalParam changes are not seen.
        if (downloadDir == null) {
            File downloadDir2 = GlobalParam.getInstance().getDownloadDir();
            downloadDir = downloadDir2 == null ? new File(appApplication.getFilesDir(), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 80)).append(PathConstants.DOWNLOAD_DIR_SUFFIX).toString()) : downloadDir2;
        }
        return ensureDirAndGetPath(downloadDir);
    }

    public static String getExternalPath() {
        Context appApplication = Zeus.getAppApplication();
        try {
            // Only a storage state equal to the decoded value goes on. Any other state, a null
            // external directory or an exception yields null.
            if (StringDecoder.decodeString(new byte[]{}, 40).equals(Environment.getExternalStorageState())) {
                File externalFilesDir = appApplication.getExternalFilesDir(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 62)).append(PathConstants.DOWNLOAD_DIR_SUFFIX).toString());
                if (externalFilesDir != null) {
                    return ensureDirAndGetPath(externalFilesDir);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getLibPath(String str, int i) {
        // For example, getLibPath(p, 3) creates and returns baseDir/p/<prefix>3/<segment>. The
        // extra File wrapper adds no segment.
        return new File(resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 116) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 239))).getPath();
    }

    public static String getOptPath(String str, int i) {
        return resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 52) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 236));
    }

    public static String getPluginDirPath(String str, int i) {
        return new File(resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 157) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 138), StringDecoder.decodeString(new byte[]{}, 30))).getPath();
    }

    public static String getPluginFilePath(String str, int i) {
        // With multi-process config enabled, the path gains extra segments ending in the current
        // process name, giving each process its own directory. Otherwise every process shares one
        // directory.
        if (MultiProcessConfig.isEnabled()) {
            return resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 160) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 107), StringDecoder.decodeString(new byte[]{}, 178), StringDecoder.decodeString(new byte[]{}, 15), DexOptHelper.getCurrentProcessName());
            }
            return resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 193) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 78));
    }

    public static String getNativeLibPath(String str, int i) {
        // The last segment is added outside resolvePaths, so only its parent directory is created,
        // not the returned path itself.
        return new File(resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 208) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 134)), StringDecoder.decodeString(new byte[]{}, 175)).getPath();
    }

    public static String getOptimizedDexPath(String str, int i) {
        if (MultiProcessConfig.isEnabled()) {
            // As in getPluginFilePath, enabling multi-process config appends the current process
            // name as the final segment.
            return resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 37) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 37), StringDecoder.decodeString(new byte[]{}, 220), DexOptHelper.getCurrentProcessName());
        }
        return resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 192) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 103));
    }

    public static String getDataPath() {
        Context appApplication = Zeus.getAppApplication();
        if (dataDir == null) {
            dataDir = new File(appApplication.getFilesDir(), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 212)).append(PathConstants.DATA_DIR_SUFFIX).toString());
        }
        return ensureDirAndGetPath(dataDir);
    }

    private static void ensureBaseDir() {
        // The base directory is created only when first initialized. resolvePaths still recreates
        // missing parents through mkdirs on its final path.
        if (baseDir == null) {
            baseDir = new File(Zeus.getAppApplication().getFilesDir(), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 90)).append(PathConstants.BASE_DIR_SUFFIX).toString());
            ensureDirAndGetPath(baseDir);
        }
    }

    private static String resolvePaths(String... strArr) {
        ensureBaseDir();
        File file = baseDir;
        // Null and empty segments are skipped, so resolvePaths("a", "", "b") gives baseDir/a/b.
        // With no segments it returns and creates baseDir itself.
        if (strArr.length > 0) {
            for (String str : strArr) {
                if (!TextUtils.isEmpty(str)) {
                    file = new File(file, str);
                }
            }
        }
        return ensureDirAndGetPath(file);
    }

    public static String resolvePath(String str) {
        // A null or empty argument resolves to the base directory.
        return resolvePaths(new String[]{str});
    }

    // Like resolvePaths, but the directory is not created
    public static String getVersionDirPath(String str, int i) {
        ensureBaseDir();
        File file = baseDir;
        // Same two leading segments as the other getters, but only the path is built; nothing
        // below baseDir is created.
        String[] strArr = {str, StringDecoder.decodeString(new byte[]{}, 115) + String.valueOf(i)};
        for (String part : strArr) {
            if (!TextUtils.isEmpty(part)) {
                file = new File(file, part);
            }
        }
        if (file != null) {
            return file.getPath();
        }
        return null;
    }

    public static String getDexPath(String str, int i) {
        return resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 197) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 237));
    }

    public static String getOdexPath(String str, int i) {
        // As with getNativeLibPath, the final segment is appended after resolvePaths, so the
        // returned path itself is not created.
        return new File(resolvePaths(str, StringDecoder.decodeString(new byte[]{}, 143) + String.valueOf(i), StringDecoder.decodeString(new byte[]{}, 42), StringDecoder.decodeString(new byte[]{}, 134)), StringDecoder.decodeString(new byte[]{}, 248)).getPath();
    }
}
