/*
 * Resolves the current process name and caches it in a static field. It tries
 * Application.getProcessName on API 28 and later, then a static method on a class named by
 * StringDecoder, invoked through MethodUtils, and finally a per-pid file built from Process.myPid.
 * isMainProcess builds on getProcessName, comparing the name with the package name.
 * extractProcessName splits a string on a decoded separator.
 */
package com.bytedance.pangle.env;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.app.util.StringDecoder;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.MethodUtils;


import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessUtils {
    private static List<String> pendingNames = new CopyOnWriteArrayList();
    private static String processName;

    public static String getProcessName() {
        // Only a non-empty value counts as cached, so a null or empty result is looked up again on
        // the next call.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            // On API 28 and later this branch returns even when the platform gives an empty name.
            // The fallbacks below run only if the platform call throws.
            if (Build.VERSION.SDK_INT >= 28) {
                String processName = Application.getProcessName();
                if (!TextUtils.isEmpty(processName)) {
                    ProcessUtils.processName = processName;
                }
                return ProcessUtils.processName;
            }
        } catch (Throwable unused) {
        }
        try {
            String processName = (String) MethodUtils.invokeStaticMethod(Class.forName(StringDecoder.decodeString(new byte[]{}, 250)), StringDecoder.decodeString(new byte[]{}, 79));
            if (!TextUtils.isEmpty(processName)) {
                ProcessUtils.processName = processName;
            }
            return ProcessUtils.processName;
        } catch (Exception e) {
            e.printStackTrace();
            // The file result is stored even if null, and the emptiness test at the top means such
            // a value is retried later.
            ProcessUtils.processName = readProcessNameFromProc();
            return ProcessUtils.processName;
        }
    }

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName();
        // A name containing the decoded marker is never the main process. Otherwise the name must
        // equal the package name exactly, and a null name yields false.
        if (processName == null || !processName.contains(StringDecoder.decodeString(new byte[]{}, 77))) {
            return processName != null && processName.equals(context.getPackageName());
        }
        return false;
    }

    public static String extractProcessName(String str) {
        if (!TextUtils.isEmpty(str) && str.contains(StringDecoder.decodeString(new byte[]{}, 248))) {
            // Returns the element at index 1 of the split. Empty input, or input without the
            // tested marker, gets a fixed decoded string instead.
            return str.split(StringDecoder.decodeString(new byte[]{}, 172))[1];
        }
        return StringDecoder.decodeString(new byte[]{}, 76);
    }

    private static String readProcessNameFromProc() {
        BufferedReader bufferedReader = null;
        String result;
        try {
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 152)).append(Process.myPid()).append(StringDecoder.decodeString(new byte[]{}, 106)).toString()), StringDecoder.decodeString(new byte[]{}, 113)));
            StringBuilder stringBuilder = new StringBuilder();
            while (true) {
                int read = bufferedReader.read();
                // Stops at end of stream (-1) or at the first zero character, so anything after a
                // terminating zero is dropped.
                if (read <= 0) {
                    break;
                }
                stringBuilder.append((char) read);
            }
            if (ZeusLogger.isDebug()) {
                ZeusLogger.d(StringDecoder.decodeString(new byte[]{}, 240), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 11)).append(stringBuilder.toString()).toString());
            }
            result = stringBuilder.toString();
        } catch (Throwable e) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (Exception unused) {
                }
            }
            return null;
        }
        try {
            bufferedReader.close();
        } catch (Exception unused) {
        }
        return result;
    }
}
