/*
 * Resolves the directory that holds crash data, and three fixed files inside it. init stores a
 * context and an optional custom path; if the path is empty, a string resource is used instead.
 * getBaseDir prefers that custom path; otherwise it finds a context (stored, then ServiceProvider,
 * then ContextProvider) and uses a fixed subdirectory of a data directory chosen by API level.
 */
package com.kwad.sdk.crash.storage;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.utils.CommonUtils;
import com.kwad.sdk.utils.ContextProvider;
import com.app.util.StringDecoder;


import java.io.File;

public final class CrashDirs {

    private static String customDir;
    private static Context appContext;

    /**
     * Returns true if the path already exists or mkdirs created it along with any missing parents.
     */
    public static boolean ensureDir(File file) {
        if (file == null) {
            return false;
        }
        return file.exists() || file.mkdirs();
    }

    public static File getBaseDir() {
        File file;
        if (!TextUtils.isEmpty(customDir)) {
            file = new File(customDir);
        } else {
            Context context = appContext;
            if (context == null) {
                context = ServiceProvider.getContext();
            }
            if (context == null) {
                try {
                    context = ContextProvider.getContext();
                } catch (Throwable ignored) {
                    // no context available, the base dir stays unset
                }
            }
            file = context == null
                    ? null
                    : new File(getDataDir(context), StringDecoder.decodeString(new byte[]{}, 75));
        }
        // Only the last path level is created here, unlike ensureDir, and a null base dir is
        // returned as is.
        if (file != null && !file.exists()) {
            file.mkdir();
        }
        return file;
    }

    /**
     * Each call resolves the base dir again, so a later init changes where this file points.
     */
    public static File getPrimaryFile() {
        return new File(getBaseDir(), StringDecoder.decodeString(new byte[]{}, 54));
    }

    public static File getSecondaryFile() {
        return new File(getBaseDir(), StringDecoder.decodeString(new byte[]{}, 112));
    }

    public static File getTertiaryFile() {
        return new File(getBaseDir(), StringDecoder.decodeString(new byte[]{}, 142));
    }

    private static File getDataDir(Context context) {
        File dataDir;
        // API 29 and up uses the app-specific external files dir, 24 to 28 uses getDataDir, and
        // older versions build the path from the system data directory and the package name.
        if (Build.VERSION.SDK_INT >= 29) {
            return new File(context.getExternalFilesDir(null).getAbsolutePath());
        }
        dataDir = Build.VERSION.SDK_INT >= 24 ? context.getDataDir() : null;
        if (dataDir == null) {
            // build the path from the system data directory and the package name
            dataDir =
                    new File(
                            Environment.getDataDirectory().getPath()
                                    + StringDecoder.decodeString(new byte[]{}, 234)
                                    + context.getPackageName());
            // If the built path does not exist, a second fixed prefix plus the package name is
            // used instead, without checking that it exists.
            if (!dataDir.exists()) {
                dataDir =
                        new File(
                                StringDecoder.decodeString(new byte[]{}, 193)
                                        + context.getPackageName());
            }
        }
        return dataDir;
    }

    /**
     * A null or empty str makes the custom dir come from a string resource; if that is empty too,
     * getBaseDir falls back to the data directory.
     */
    public static void init(@NonNull Context context, @Nullable String str) {
        appContext = context;
        customDir = str;
        if (TextUtils.isEmpty(customDir)) {
            customDir = CommonUtils.getString(context, StringDecoder.decodeString(new byte[]{}, 230));
        }
    }
}
