/*
 * Queries and acts on running processes, tasks, installed packages and memory through the
 * ActivityManager and PackageManager of the application held by AppContext. Most ActivityManager
 * uses go through getActivityManager, which looks up the system service by a decoded name. Two
 * task routines find this app's task and move it to the front. The memory routines measure
 * available memory before and after a call that asks the system to kill background processes of
 * other user-installed packages. Failures are mostly printed and turned into false, null or a
 * fixed return value rather than thrown.
 */
package app.crash.handler

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Build
import android.os.Process
import app.base.AppContext
import com.app.util.StringDecoder
import java.lang.reflect.InvocationTargetException

object ProcessUtils {
    
    /**
     * Scans every running process without stopping early, so the last entry with this pid wins.
     * Returns null if the list is null or has no entry for this pid.
     */
    fun getCurrentProcessName(): String? {
        val pid = Process.myPid()
        var processName: String? = null
        val activityManager = getActivityManager()
        val runningAppProcesses = activityManager.runningAppProcesses ?: return null
        for (processInfo in runningAppProcesses) {
            if (processInfo.pid == pid) {
                processName = processInfo.processName
            }
        }
        return processName
    }

    
    /**
     * When the process name is known, this is the main process only if that name equals the
     * package name. Otherwise the answer is true unless the package name contains a decoded
     * substring.
     */
    fun isMainProcess(): Boolean {
        val processName = getCurrentProcessName()
        if (processName != null) {
            return AppContext.getApplication().packageName == processName
        } else {
            val packageName = AppContext.getApplication().packageName
            return !packageName.contains(StringDecoder.decodeString(byteArrayOf(), 213))
        }
    }

    
    fun getActivityManager(): ActivityManager {
        val context = AppContext.getApplication()
        return context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 172)) as ActivityManager
    }

    
    /**
     * Acts only when isAppRunning finds no foreground process for this app. It looks through at
     * most 100 running tasks for one whose top activity belongs to this package, then moves that
     * task to the front together with the home screen. Returns true only when such a task was
     * found.
     */
    fun bringAppToFront(): Boolean {
        var bringSuccess = false
        val checkRuning = isAppRunning()
        if (!checkRuning) {
            val packages = AppContext.getApplication().packageName
            if (packages != null) {
                val activityManager = getActivityManager()
                val tasks = activityManager.getRunningTasks(100)
                var tid = -1
                // A task without a top activity or package name ends the search
                for (task in tasks) {
                    val topActivity = task.topActivity
                    if (topActivity != null) {
                        val packageName = topActivity.packageName
                        if (packageName != null) {
                            LogHelper.logWarning(StringDecoder.decodeString(byteArrayOf(), 210),
                                    StringDecoder.decodeString(byteArrayOf(), 190) + packageName)
                            if (packageName == packages) {
                                // taskId is read on SDK 29 and later and id on older versions, and
                                // both give the task's identifier.
                                tid = if (Build.VERSION.SDK_INT >= 29) {
                                    task.taskId
                                } else {
                                    task.id
                                }
                                break
                            }
                        } else {
                            break
                        }
                    } else {
                        break
                    }
                }
                LogHelper.logWarning(StringDecoder.decodeString(byteArrayOf(), 1),
                        StringDecoder.decodeString(byteArrayOf(), 200) + tid)
                // A value of -1 means no matching task was found, so nothing is moved.
                if (tid != -1) {
                    activityManager.moveTaskToFront(tid, ActivityManager.MOVE_TASK_WITH_HOME)
                    bringSuccess = true
                }
            }
        }
        return bringSuccess
    }

    
    /**
     * Running here means a process at foreground importance whose name equals the application's
     * process name. A background process of this app does not count, and a null process list gives
     * false.
     */
    fun isAppRunning(): Boolean {
        val application = AppContext.getApplication()
        val activityManager = getActivityManager()
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (process in appProcesses) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                if (process.processName == application.applicationInfo.processName) {
                    return true
                }
            }
        }
        return false
    }

    
    /**
     * Returns the available memory in MiB after the kill pass minus the amount before it. The
     * result can be zero or negative if other memory use grows in between.
     */
    fun getFreedMemory(): Float {
        val originalRamCapacity = getAvailableMemory()
        killAllBackgroundProcesses()
        val currentRamCapacity = getAvailableMemory()
        return currentRamCapacity - originalRamCapacity
    }

    
    /**
     * Does the same search and move as bringAppToFront, but runs whether or not the app is already
     * in the foreground.
     */
    fun bringSelfToFront(): Boolean {
        var bringSuccess = false
        val packages = AppContext.getApplication().packageName
        if (packages != null) {
            val activityManager = getActivityManager()
            val tasks = activityManager.getRunningTasks(100)
            var tid = -1
            // A task without a top activity or package name ends the search
            for (task in tasks) {
                val topActivity = task.topActivity
                if (topActivity != null) {
                    val packageName = topActivity.packageName
                    if (packageName != null) {
                        LogHelper.logWarning(StringDecoder.decodeString(byteArrayOf(), 187),
                                StringDecoder.decodeString(byteArrayOf(), 154) + packageName)
                        if (packageName == packages) {
                            tid = if (Build.VERSION.SDK_INT >= 29) {
                                task.taskId
                            } else {
                                task.id
                            }
                            break
                        }
                    } else {
                        break
                    }
                } else {
                    break
                }
            }
            LogHelper.logWarning(StringDecoder.decodeString(byteArrayOf(), 178),
                    StringDecoder.decodeString(byteArrayOf(), 246) + tid)
            if (tid != -1) {
                activityManager.moveTaskToFront(tid, ActivityManager.MOVE_TASK_WITH_HOME)
                bringSuccess = true
            }
        }
        return bringSuccess
    }
    private val DECODED_TEXT_9 = StringDecoder.decodeString(byteArrayOf(), 9)

    
    /**
     * Returns how many packages were passed to killBackgroundProcesses, not how many processes
     * ended. A null package list or any exception returns 3 instead.
     */
    fun killAllBackgroundProcesses(): Int {
        try {
            val killedProcessCount = 3
            val activityManager = getActivityManager()
            val packages = ArrayList(getThirdPartyPackages() ?: return killedProcessCount)
            var killedProcessCount1 = 0
            for (packageInfo in packages) {
                // Without the KILL_BACKGROUND_PROCESSES permission this call throws
                // SecurityException, and the catch turns that into the fixed result.
                activityManager.killBackgroundProcesses(packageInfo.packageName)
                killedProcessCount1++
            }
            return killedProcessCount1
        } catch (e: Exception) {
            e.printStackTrace()
            return 3
        }
    }

    
    /**
     * Returns null only when the package manager is null, and otherwise a list that may be empty.
     */
    fun getThirdPartyPackages(): List<PackageInfo>? {
        val pm = AppContext.getApplication().packageManager ?: return null
        val installedPackages = pm.getInstalledPackages(0) 
        val resultList = ArrayList<PackageInfo>()
        // Keeps user-installed, non-stopped packages other than this app
        for (packageInfo in installedPackages) {
            val applicationInfo = packageInfo.applicationInfo ?: continue
            val flags = applicationInfo.flags
            val isSystemPackage = (flags and ApplicationInfo.FLAG_SYSTEM) != 0
            val isUpdatedSystemPackage = (flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0
            val isStoppedPackage = (flags and ApplicationInfo.FLAG_STOPPED) != 0
            // Any one of the three flags excludes the package, so an updated system app is dropped
            // even if its FLAG_SYSTEM bit is clear.
            if (!isSystemPackage && !isUpdatedSystemPackage && !isStoppedPackage) {
                val packageName = packageInfo.packageName
                val currentPackageName = AppContext.getApplication().packageName
                if (packageName != currentPackageName) {
                    resultList.add(packageInfo)
                }
            }
        }
        return resultList
    }

    
    /**
     * Gives the used share of total memory, truncated to a whole percent. For example, 4096 MB
     * total with 1024 MB available gives 3072 / 4096 = 0.75, returned as 75.
     */
    fun getMemoryUsagePercent(): Long {
        val memoryInfo = getMemoryInfo()
        var percent: Long = 0L
        val total = memoryInfo.totalMem
        val currentUsage = total - memoryInfo.availMem
        val ratio = currentUsage / total.toFloat()
        percent = (ratio * 100).toLong()
        return percent
    }

    
    /**
     * getMemoryInfo fills the passed object in place, so a new one is made on each call.
     */
    fun getMemoryInfo(): ActivityManager.MemoryInfo {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        return memoryInfo
    }

    
    /**
     * Looks up the service directly rather than through getActivityManager, and treats a null
     * manager or a null process list as no processes. Package names go into a set, so a name
     * shared by several processes appears once, in the order first seen.
     */
    fun getRunningPackages(): List<String> {
        val activityManager = AppContext.getApplication()
            .getSystemService(StringDecoder.decodeString(byteArrayOf(), 7)) as ActivityManager?
        val processes = activityManager?.runningAppProcesses ?: emptyList()
        val runningPackages = mutableSetOf<String>()
        processes.forEach { process ->
            LogHelper.logWarning(StringDecoder.decodeString(byteArrayOf(), 201),
                    StringDecoder.decodeString(byteArrayOf(), 233) + process.processName)
            process.pkgList.forEach { packageName ->
                LogHelper.logWarning(StringDecoder.decodeString(byteArrayOf(), 1),
                        StringDecoder.decodeString(byteArrayOf(), 229) + packageName)
                runningPackages.add(packageName)
            }
        }
        return runningPackages.toList()
    }

    
    /**
     * Exceptions, including a SecurityException from a missing permission, are printed and
     * swallowed, so callers get no sign of failure.
     */
    fun killBackgroundProcess(packageName: String) {
        try {
            val activityManager = getActivityManager()
            activityManager.killBackgroundProcesses(packageName)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Calls a non-public ActivityManager method by reflection with the given package name
    private fun invokeHiddenPackageMethod(packageName: String) {
        try {
            val activityManager = getActivityManager()
            // getDeclaredMethod finds only methods declared on the runtime class itself that take
            // a single String parameter, and isAccessible lets a non-public one be called. Only
            // the four caught exception types are printed, and any other exception propagates.
            val hiddenMethod = activityManager.javaClass.getDeclaredMethod(
                StringDecoder.decodeString(byteArrayOf(), 92),
                String::class.java)
            hiddenMethod.isAccessible = true 
            hiddenMethod.invoke(activityManager, packageName)
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
        }
    }

    
    /**
     * Gives the gain in available memory relative to the starting amount, so 1000 MiB before and
     * 1200 MiB after gives 0.2.
     */
    fun getMemoryReleasedRatio(): Float {
        val originalRamCapacity = getAvailableMemory().toFloat()
        killAllBackgroundProcesses()
        val currentRamCapacity = getAvailableMemory().toFloat()
        return (currentRamCapacity - originalRamCapacity) / originalRamCapacity
    }

    
    private fun getAvailableMemory(): Float {
        val activityManager = getActivityManager()
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // availMem is in bytes, and dividing by 1048576 gives MiB, so 2147483648 bytes becomes
        // 2048.
        return memoryInfo.availMem / 1048576f
    }

}
