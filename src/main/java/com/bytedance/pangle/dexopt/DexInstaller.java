/*
 * Implements the DexOptScheduler strategy that optimizes a plugin's code by running an external
 * command instead of loading it in-process. optimize gets the source path and the optimized-dex
 * directory from StoragePaths for the package and version, then builds a temporary output path and
 * a final path inside that directory. It runs the secondary-mode command through ShellExecutor,
 * then renames the temporary output and a companion file to their final names. Success is reported
 * only if DexOptHelper.verifyFiles accepts the final path.
 */
package com.bytedance.pangle.dexopt;

import android.os.Build;

import androidx.annotation.NonNull;

import com.app.format.ErrorMessageBuilder;
import com.app.util.StringDecoder;
import com.bytedance.pangle.env.StoragePaths;
import com.bytedance.pangle.log.ZeusLogger;

import java.io.File;

public final class DexInstaller implements DexOptScheduler.DexOptStrategy {
    /**
     * Any exception thrown while building or running the command becomes false, so optimize treats
     * it like a non-zero exit.
     */
    private static boolean optimizeSecondary(@NonNull String sourceDex, @NonNull String targetDex) {
        try {
            return ShellExecutor.runCommand(DexOptHelper.buildDexOptCommand(sourceDex, targetDex, DexOptHelper.MODE_SECONDARY));
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public final boolean optimize(String pkg, int pluginVersion) {
        String targetDexPath;
        String targetDexPathO;
        boolean result;
        String nativePath = StoragePaths.getNativeLibPath(pkg, pluginVersion);
        ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 68), StringDecoder.decodeString(new byte[]{}, 63) + nativePath);
        String optDir = StoragePaths.getOptimizedDexPath(pkg, pluginVersion);
        // The command writes to a temporary name (optDir, separator, a fixed prefix, then
        // resolveOptName's result) rather than to desDexPath; the final name is filled only by the
        // rename after the command exits with status 0.
        String tmpOptedPath = ErrorMessageBuilder.create(optDir).append(File.separator).append(StringDecoder.decodeString(new byte[]{}, 219)).append(DexOptHelper.resolveOptName(nativePath)).toString();
        String desDexPath = ErrorMessageBuilder.appendSeparator(optDir, File.separator).append(DexOptHelper.toDexOptName(nativePath)).toString();
        if (optimizeSecondary(nativePath, tmpOptedPath)) {
            File optDexFile = new File(tmpOptedPath);
            if (optDexFile.exists()) {
                optDexFile.renameTo(new File(desDexPath));
            }

            // The token swapped out of both paths depends on the API level, matching the Android O
            // check that resolveOptName and toDexOptName use to pick their suffixes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                targetDexPath = StringDecoder.decodeString(new byte[]{}, 190);
            } else {
                targetDexPath = StringDecoder.decodeString(new byte[]{}, 55);
            }

            targetDexPathO = StringDecoder.decodeString(new byte[]{}, 48);
            // The companion file is located by replacing that token in the temporary path and
            // moved under its own replacement token; if it is absent, the install does not fail.
            File optVDexFile = new File(tmpOptedPath.replace(targetDexPath, targetDexPathO));
            if (optVDexFile.exists()) {
                optVDexFile.renameTo(new File(desDexPath.replace(targetDexPath, StringDecoder.decodeString(new byte[]{}, 93))));
            }

            // Only the final primary path is checked, so the result depends on the renamed output
            // existing and passing FileVerifier.
            result = DexOptHelper.verifyFiles(new String[]{desDexPath});
            ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 228), StringDecoder.decodeString(new byte[]{}, 173) + result);
            return result;
        } else {
            return false;
        }
    }
}
