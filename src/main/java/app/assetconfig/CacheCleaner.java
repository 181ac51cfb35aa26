/*
 * Deletes stored app data. clearCaches empties the internal cache directory, then the external
 * cache (only when the storage state matches a decoded string), then an sdcard directory and a
 * data directory built from decoded prefixes plus the package name, then the files directory, and
 * finally each extra path. deleteRecursively walks a directory depth-first, deletes and logs each
 * file, then removes the emptied directory. deleteRecursivelyOnExit instead marks files for
 * deletion when the VM exits.
 */
package app.assetconfig;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import app.strings.paths.EncodedPaths;
import com.app.util.StringDecoder;

import java.io.File;

public class CacheCleaner {

    /**
     * Exceptions are caught for each entry inside the walks, so one failing file does not stop
     * later entries or later steps.
     */
    public static void clearCaches(Context context, String... paths) {
        clearCacheDir(context);
        clearExternalCacheDir(context);
        clearSdcardAppDir(context);
        clearDataDir(context);
        clearFilesDir(context);
        // Extra paths go through deleteRecursively, which returns early for a missing path or a
        // plain file, so only directories are removed.
        int i = paths.length;
        for (int j = 0;  j < i; j++)
            deletePath(paths[j]);
    }

    /**
     * Files are only marked with deleteOnExit, yet dir.delete runs at once at the end and can only
     * succeed for a directory that is already empty.
     */
    private static void deleteRecursivelyOnExit(File dir) {
        if (dir == null) {
            return;
        }
        if (!dir.exists()) {
            return;
        }
        if (!dir.isDirectory()) {
            return;
        }

        File[] files = dir.listFiles();
        int i = files.length;
        for (int j = 0; j < i; j++) {
            File file = files[j];

            String todo = new StringBuilder()
                    .append(StringDecoder.decodeString(new byte[]{}, 15))
                    .append(file.getPath())
                    .toString();
            byte[] todoBytes = new byte[0];
            String logTag = StringDecoder.decodeString(todoBytes, 236);
            Log.i(logTag, todo);

            try {
                if (file.isDirectory())
                    deleteRecursivelyOnExit(file);
                else
                    file.deleteOnExit();
            } catch (Exception exception) {
                String e = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 10)).append(exception.toString()).toString();
                byte[] exception2 = new byte[0];
                Log.i(StringDecoder.decodeString(exception2, 115), e);
            }
        }
        dir.delete();
    }

    private static void clearFilesDir(Context context) {
        deleteRecursively(context.getFilesDir());
    }

    private static void clearExternalCacheDir(Context context) {
        // getExternalCacheDir may return null; deleteRecursively's null check covers that.
        if (Environment.getExternalStorageState().equals(StringDecoder.decodeString(new byte[]{}, 123)))
            deleteRecursively(context.getExternalCacheDir());
    }

    private static void clearDataDir(Context context) {
        StringBuilder data = new StringBuilder().append(StringDecoder.decodeString(new byte[]{}, 93));
        data.append( context.getPackageName());
        byte[] packageName2 = new byte[0];
        // The data path comes from EncodedPaths.dataPath, applied to the decoded prefix plus the
        // package name.
        deletePath(EncodedPaths.dataPath(packageName2, 226, data));
    }

    private static void clearCacheDir(Context context) {
        deleteRecursively(context.getCacheDir());
    }

    private static void deleteRecursively(File path) {
        if (path == null) {
            return;
        }
        if (!path.exists()) {
            return;
        }
        if (!path.isDirectory()) {
            return;
        }

        File[] listFiles = path.listFiles();
        int i = listFiles.length;
        for (int j = 0; j < i ; j++) {
            File file = listFiles[j];
            StringBuilder data = new StringBuilder();
            data.append(StringDecoder.decodeString(new byte[0], 60));
            data.append(file.getPath());

            Log.i(StringDecoder.decodeString(new byte[0], 12), data.toString());
            try {
                // Subdirectories are emptied first because File.delete does not remove a non-empty
                // directory.
                if (file.isDirectory()) {
                    deleteRecursively(file);
                } else {
                    // The delete result is only logged; a failed delete does not stop the walk.
                    boolean delete = file.delete();
                    byte[] bytes = new byte[0];

                    StringBuilder data2 = new StringBuilder();
                    data2.append(StringDecoder.decodeString(bytes, 85));
                    data2.append(delete);

                    Log.i(StringDecoder.decodeString(new byte[0], 242), data2.toString());
                }
            } catch (Exception exception) {
                Log.i(StringDecoder.decodeString(new byte[0], 28), StringDecoder.decodeString(new byte[0], 135) + exception.toString());
            }
        }
        // The directory itself is removed last; its return value is ignored, so a child left
        // behind keeps it in place.
        path.delete();
    }

    private static void deletePath(String path) {
        deleteRecursively(new File(path));
    }

    private static void clearSdcardAppDir(Context context) {
        StringBuilder data = new StringBuilder();
        data.append(StringDecoder.decodeString(new byte[0], 10));
        data.append(context.getPackageName());
        deletePath(EncodedPaths.sdcardPath(new byte[0], 155, data));
    }

    private static void deleteDatabaseNamed(Context context, String name) {
        context.deleteDatabase(name);
    }
}
