/*
 * Finds the current process name through three fallbacks tried in order: a reflective call to a
 * static no-argument method whose class and method names are decoded at run time, a read of a file
 * whose path is decoded at run time, and a scan of ActivityManager's running processes for
 * Process.myPid(). Each step returns an empty string on failure, and an empty result is what moves
 * control to the next step. isMainProcess compares the final name with the package name.
 */
package app.assetconfig;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Context;
import android.os.Process;

import com.app.util.StringDecoder;

import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.List;

/**
 * ============================================================================
 * 类名: ProcessInfo
 * 功能描述: 获取进程名工具类
 * ============================================================================
 */
public final class ProcessInfo {

    /**
     * 私有构造函数，防止实例化
     */
    private ProcessInfo() {
    }

    // ========================================================================
    // 进程名获取方法
    // ========================================================================

    /**
     * 获取当前进程名
     * <p>
     * 按优先级尝试多种方式:
     * 1. 通过反射获取进程名
     * 2. 读取文件获取进程名
     * 3. 遍历运行进程列表获取当前进程名
     *
     * @param context 应用上下文
     * @return 进程名，获取失败时返回空字符串
     */
    public static String getProcessName(Context context) {
        // 优先通过反射获取
        String processName = getProcessNameFromReflection(context);

        // 如果反射失败,尝试从文件读取
        if (processName.isEmpty()) {
            // Reached when reflection failed or returned an empty string.
            processName = getProcessNameFromFile();

            // 如果仍然失败,通过运行进程列表获取
            if (processName.isEmpty()) {
                processName = getCurrentProcessName(context);
            }
        }

        // Can still be empty when all three steps fail.
        return processName;
    }

    /**
     * 通过反射调用静态方法获取当前进程名
     *
     * @param context 应用上下文
     * @return 进程名，获取失败返回空字符串
     */
    private static String getProcessNameFromReflection(Context context) {
        // 混淆类名
        String activityThreadClassName = StringDecoder.decodeString(new byte[]{}, 153);
        // Catching Throwable covers a missing class or method, access failures, exceptions from
        // the invoked method and linkage errors, all ending in an empty string.
        try {
            // 防止加载的时候执行静态代码块，使用 initialize = false
            Class<?> activityThreadClass = Class.forName(
                    activityThreadClassName,
                    false,
                    Application.class.getClassLoader()
            );

            // 混淆方法名
            String methodName = StringDecoder.decodeString(new byte[]{}, 136);
            // getDeclaredMethod with no parameter types matches only a zero-argument method
            // declared on that class itself; invoke(null) works only if it is static.
            Method currentProcessNameMethod = activityThreadClass.getDeclaredMethod(methodName);
            currentProcessNameMethod.setAccessible(true);
            Object result = currentProcessNameMethod.invoke(null);

            // A null or non-String result fails instanceof and falls through to the empty string.
            if (result instanceof String) {
                return (String) result;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 通过进程 ID 获取进程名
     *
     * @param context 应用上下文
     * @param pid     进程 ID
     * @return 进程名，获取失败返回空字符串
     */
    public static String getProcessNameByPid(Context context, int pid) {
        String processName = "";
        ActivityManager manager = (ActivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 153));
        List<RunningAppProcessInfo> runningAppList = manager.getRunningAppProcesses();
        if (runningAppList == null) {
            return processName;
        }

        // 遍历运行进程列表查找匹配的 PID
        for (RunningAppProcessInfo processInfo : runningAppList) {
            // The first entry with a matching pid wins; with no match the empty string is
            // returned.
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }

        return processName;
    }

    /**
     * 获取当前进程名（通过 ActivityManager）
     *
     * @param context 应用上下文
     * @return 进程名，获取失败返回空字符串
     */
    private static String getCurrentProcessName(Context context) {
        String processName = "";
        // 获取当前进程ID
        int currentPid = Process.myPid();
        // 获取ActivityManager服务
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 139));

        // 获取所有运行中的进程列表
        List<RunningAppProcessInfo> processInfoList = activityManager.getRunningAppProcesses();
        if (processInfoList == null) {
            return processName;
        }

        // 遍历进程列表，找到与当前进程ID匹配的进程
        for (RunningAppProcessInfo processInfo : processInfoList) {
            // Same scan as getProcessNameByPid with the pid fixed to Process.myPid().
            if (processInfo.pid == currentPid) {
                return processInfo.processName;
            }
        }

        return processName;
    }

    // ========================================================================
    // 工具方法
    // ========================================================================

    /**
     * 检查是否为主进程
     * <p>
     * 通过比较当前进程名和包名判断是否为主进程
     *
     * @param context 应用上下文
     * @return true表示是主进程，false表示是其他进程
     */
    public static boolean isMainProcess(Context context) {
        String packageName = context.getPackageName();
        String processName = getProcessName(context);

        // A secondary process whose name extends the package name, such as one with a ':' suffix,
        // is not equal and gives false; the length check also rejects an empty name.
        return packageName.equals(processName) && processName.length() > 0;
    }

    /**
     * 从文件读取进程名
     *
     * @return 进程名，获取失败返回空字符串
     */
    private static String getProcessNameFromFile() {
        String filePath = StringDecoder.decodeString(new byte[]{}, 190);
        FileInputStream inputStream = null;

        try {
            inputStream = new FileInputStream(filePath);
            int currentByte;
            byte[] buffer = new byte[256];
            int bytesRead = 0;

            // 读取文件内容直到遇到 0x00、文件结束或缓冲区填满 256 字节
            while ((currentByte = inputStream.read()) > 0 && bytesRead < 256) {
                buffer[bytesRead++] = (byte) currentByte;
            }

            if (bytesRead > 0) {
                // Only the filled prefix is decoded.
                return new String(buffer, 0, bytesRead, StringDecoder.decodeString(new byte[]{}, 150));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // 关闭输入流
            try {
                // If opening the file threw, inputStream is still null, so close throws a
                // NullPointerException that the inner catch prints.
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return "";
    }
}
