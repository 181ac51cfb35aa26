/*
 * Static helpers shared by the dexopt strategies build the argument vector for the external
 * optimization command, map a source dex path to the name its optimized output should have, and
 * check that those outputs exist. buildDexOptCommand is the hub: runDexOpt uses it in main mode
 * and DexInstaller in secondary mode, and both hand the result to ShellExecutor.runCommand.
 * toDexOptName and resolveOptName both choose their suffix by whether the device runs Android O or
 * later, so the names they produce match the ones DexInstaller renames to.
 */
package com.bytedance.pangle.dexopt;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.app.format.ErrorMessageBuilder;
import com.app.util.StringDecoder;
import com.bytedance.pangle.util.MethodUtils;
import com.bytedance.pangle.util.ProcessUtils;

import java.io.File;
import java.util.ArrayList;

public final class DexOptHelper {
    /**
     * Mode values compared in buildDexOptCommand: MODE_MAIN adds an argument chosen by whether
     * this is the main process, and MODE_SECONDARY adds one fixed argument.
     */
    public static int MODE_MAIN = 1;
    public static int MODE_SECONDARY = 2;

    /**
     * Preferences are opened through the application context, so the returned object does not keep
     * a reference to a passed activity or service.
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(StringDecoder.decodeString(new byte[]{}, 241), Context.MODE_PRIVATE);
    }

    public static String getCurrentProcessName() {
        String currentProcessName = null;
        try {
            // The process name comes from a static no-argument method called by reflection; on any
            // failure the stack trace is printed and null is returned, which buildDexOptCommand
            // then appends as the text "null".
            currentProcessName = (String) MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decodeString(new byte[]{}, 127)), StringDecoder.decodeString(new byte[]{}, 37));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentProcessName;
    }

    public static String toDexOptName(String sourceFileName) {
        // Keeps only the last path segment, then takes its suffix from the last occurrence of a
        // second separator; the name must contain that separator, or substring(-1) throws
        // StringIndexOutOfBoundsException.
        String sourceFileFullName = sourceFileName.substring(sourceFileName.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 13)) + 1);
        String sourceFileNameSuffix = sourceFileFullName.substring(sourceFileFullName.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 82)));
        String optSuffix = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? StringDecoder.decodeString(new byte[]{}, 211) : StringDecoder.decodeString(new byte[]{}, 194);
        // There are three outcomes: a suffix equal to the first constant is kept, either of the
        // next two is replaced by the API-dependent suffix, and any other suffix goes through
        // ErrorMessageBuilder.replacePathSegment.
        if (!StringDecoder.decodeString(new byte[]{}, 213).equals(sourceFileNameSuffix)) {
            if (StringDecoder.decodeString(new byte[]{}, 105).equals(sourceFileNameSuffix) || StringDecoder.decodeString(new byte[]{}, 68).equals(sourceFileNameSuffix)) {
                // String.replace swaps every occurrence of the suffix text in the name, not only
                // the trailing one.
                sourceFileFullName = sourceFileFullName.replace(sourceFileNameSuffix, optSuffix);
            } else {
                sourceFileFullName = ErrorMessageBuilder.replacePathSegment(sourceFileFullName, optSuffix);
            }
        }
        return sourceFileFullName;
    }

    public static boolean runDexOpt(String sourceDex, String targetDex) {
        return ShellExecutor.runCommand(buildDexOptCommand(sourceDex, targetDex, MODE_MAIN));
    }

    /**
     * Each path is mapped to its expected optimized name under dir; the first missing file returns
     * false, and an empty argument list returns true.
     */
    public static boolean allPathsExist(String dir, String... dexPaths) {
        for (String path : dexPaths) {
            if (!ErrorMessageBuilder.pathExists(ErrorMessageBuilder.create(dir).append(File.separator).append(toDexOptName(path)).toString())) {
                return false;
            }
        }
        return true;
    }

    // Only the first path is checked.
    public static boolean verifyFiles(String... paths) {
        for (int index = 0; index <= 0; index++) {
            String path = paths[0];
            File file = new File(path);
            if (!(file.exists() && FileVerifier.verify(file))) {
                return false;
            }
        }

        return true;
    }

    /**
     * Arguments are added in a fixed order: a leading command word, four extra arguments on API 24
     * and later, one ending in the current process name, a mode-dependent argument, then the
     * source and target paths each behind a constant prefix. A type matching neither mode adds no
     * mode argument.
     */
    public static String[] buildDexOptCommand(String sourceDex, String targetDex, int type) {
        ArrayList<String> arrayList = new ArrayList();
        arrayList.add(StringDecoder.decodeString(new byte[]{}, 142));
        if (Build.VERSION.SDK_INT >= 24) {
            arrayList.add(StringDecoder.decodeString(new byte[]{}, 102));
            arrayList.add(StringDecoder.decodeString(new byte[]{}, 189));
            arrayList.add(StringDecoder.decodeString(new byte[]{}, 205));
            arrayList.add(StringDecoder.decodeString(new byte[]{}, 172));
        }

        StringBuilder str = new StringBuilder(StringDecoder.decodeString(new byte[]{}, 129));
        str.append(getCurrentProcessName());
        arrayList.add(str.toString());
        if (type == MODE_MAIN) {
            arrayList.add(ProcessUtils.isMainProcess() ? StringDecoder.decodeString(new byte[]{}, 239) : StringDecoder.decodeString(new byte[]{}, 244));
        } else if (type == MODE_SECONDARY) {
            arrayList.add(StringDecoder.decodeString(new byte[]{}, 4));
        }

        // String.valueOf turns a null path into the text "null" instead of throwing.
        arrayList.add(StringDecoder.decodeString(new byte[]{}, 98).concat(String.valueOf(sourceDex)));
        arrayList.add(StringDecoder.decodeString(new byte[]{}, 252).concat(String.valueOf(targetDex)));
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }

    /**
     * Takes the tail of the path from the last separator, inclusive. A tail equal to the first
     * constant is returned by itself, a tail equal to either of the next two is replaced wholesale
     * by the API-dependent suffix, and anything else is rewritten by replacePathSegment. A missing
     * separator makes index -1, and substring throws.
     */
    public static String resolveOptName(String sourceParentPath) {
        String suffix = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? StringDecoder.decodeString(new byte[]{}, 142) : StringDecoder.decodeString(new byte[]{}, 104);
        int index = sourceParentPath.lastIndexOf(StringDecoder.decodeString(new byte[]{}, 209));
        String sourceFileName = sourceParentPath.substring(index);
        if (StringDecoder.decodeString(new byte[]{}, 184).equals(sourceFileName)) {
            return sourceFileName;
        } else if (!StringDecoder.decodeString(new byte[]{}, 176).equals(sourceFileName) && !StringDecoder.decodeString(new byte[]{}, 27).equals(sourceFileName)) {
            sourceParentPath = ErrorMessageBuilder.replacePathSegment(sourceParentPath, suffix);
        } else {
            sourceParentPath = suffix;
        }

        return sourceParentPath;
    }
}
