/*
 * Implements the in-process DexOptScheduler strategy: instead of an external command, it asks the
 * runtime to load each of the plugin's dex files with an output path in the optimized directory,
 * and the runtime writes the optimized file there. The path list from DexFileUtils is split on a
 * constant separator and handled in order, stopping at the first failure.
 */
package com.bytedance.pangle.dexopt;

import androidx.annotation.NonNull;

import com.app.format.ErrorMessageBuilder;
import com.app.util.StringDecoder;
import com.bytedance.pangle.env.StoragePaths;
import com.bytedance.pangle.log.ZeusLogger;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;

public final class DexVerifier implements DexOptScheduler.DexOptStrategy {
    private static boolean tryLoadDex(@NonNull String sourceDex, @NonNull String targetDex) {
        try {
            // Flags are 0; only IOException counts as failure, and other runtime exceptions reach
            // optimize's caller.
            DexFile.loadDex(sourceDex, targetDex, 0);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final boolean optimize(String pkg, int pluginVersion) {
        String sourceDexPath = DexFileUtils.buildDexPathList(pkg, pluginVersion);
        String targetDexPath = StoragePaths.getOptimizedDexPath(pkg, pluginVersion);
        String[] dexPaths = sourceDexPath.split(StringDecoder.decodeString(new byte[]{}, 198));
        // result ends true only if every path loads; split always returns at least one element, so
        // the loop runs at least once.
        boolean result = false;
        ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 30), StringDecoder.decodeString(new byte[]{}, 110) + sourceDexPath);
        long t1 = System.currentTimeMillis();
        for (String p : dexPaths) {
            // Each expected output path is the optimized directory plus toDexOptName of the
            // source, the same naming that DexOptHelper.allPathsExist checks.
            String expectFile = ErrorMessageBuilder.create(targetDexPath).append(File.separator).append(DexOptHelper.toDexOptName(p)).toString();
            if (tryLoadDex(p, expectFile)) {
                ZeusLogger.i(StringDecoder.decodeString(new byte[]{}, 238), StringDecoder.decodeString(new byte[]{}, 74));
                result = true;
            } else {
                result = false;
                break;
            }
        }
        // Elapsed milliseconds and the final outcome are logged together for the whole batch.
        ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 81), StringDecoder.decodeString(new byte[]{}, 252) + (System.currentTimeMillis() - t1) + StringDecoder.decodeString(new byte[]{}, 248) + result);
        return result;
    }
}
