/*
 * Finds the name of the running process by trying three sources in turn, moving on whenever one
 * gives an empty string: a reflective static method call, a byte-by-byte file read, and then the
 * ActivityManager list of running processes. Nothing is cached, so each getProcessName call
 * repeats the lookups. The ActivityManager step reads AppHolder.context, so AppHolder.init must
 * have run if the first two steps fail. isMainProcess compares the result with the package name,
 * and getProcessSuffix takes the part after the colon.
 */
package app.crypto.aes

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import com.app.util.StringDecoder
import java.io.FileInputStream

/**
 * 工具类来获取当前进程名称
 */
object ProcessUtils {

    private val TAG = StringDecoder.decodeString(byteArrayOf(),23)

    /**
     * 通过反射从系统 API 获取进程名字，失败时返回空字符串
     */
    @SuppressLint("DiscouragedPrivateApi", "PrivateApi")
    private fun getProcessNameViaReflection(): String {
        var processName = ""
        try {
            val clazz = Class.forName(StringDecoder.decodeString(byteArrayOf(),253), false, Application::class.java.classLoader)
            val method = clazz.getDeclaredMethod(StringDecoder.decodeString(byteArrayOf(),146))
            method.isAccessible = true
            // A null receiver calls the method as static; a non-String result or any thrown error
            // leaves the empty string.
            val result = method.invoke(null)
            if (result is String) {
                processName = result
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return processName
    }

    private fun getProcessNameFromActivityManager(): String {
        val pid = Process.myPid()
        var processName = ""
        val manager = AppHolder.context.getSystemService(StringDecoder.decodeString(byteArrayOf(),151)) as ActivityManager
        val runningApps = manager.runningAppProcesses
        if (runningApps != null) {
            // The last entry with this pid wins; a null list or no match gives an empty string.
            processName = runningApps.lastOrNull { it.pid == pid }?.processName ?: ""
        }
        return processName
    }

    private fun readProcessNameFromFile(): String {
        var fis: FileInputStream? = null
        var result = ""
        try {
            fis = FileInputStream(StringDecoder.decodeString(byteArrayOf(),178))
            val bytes = ByteArray(256)
            var len = 0
            var b: Int
            // The loop stops at a zero byte or at end of stream (read returns -1); content longer
            // than 256 bytes throws here and the catch returns an empty string.
            while (fis.read().also { b = it } > 0) {
                bytes[len++] = b.toByte()
            }
            result = String(bytes, 0, len, Charsets.UTF_8)
        } catch (e: Throwable) {
            e.printStackTrace()
            return ""
        } finally {
            try {
                fis?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    /**
     * 优先通过反射获取进程名字，其次读取文件，最后通过 ActivityManager 获取进程名称
     *
     * @return the name of currently running process
     */
    fun getProcessName(): String {
        var result = getProcessNameViaReflection()
        if (result.isEmpty()) {
            result = readProcessNameFromFile()
            if (result.isEmpty()) {
                result = getProcessNameFromActivityManager()
            }
        }
        return result
    }

    /**
     * 全进程名获取子进程名称（不包含包名信息）
     * 例如 com.example:push，则截取 push（不含冒号）
     */
    fun getProcessSuffix(processName: String): String {
        if (processName.isEmpty()) {
            return ""
        }
        var suffix = ""
        val index = processName.indexOf(':')
        // index > 0 also rejects a leading colon. For "com.example:push" the colon is at index 11,
        // so the substring from 12 is "push"; a name with no colon gives an empty string.
        if (index > 0) {
            suffix = processName.substring(index + 1)
        }
        return suffix
    }

    /**
     * 判断当前进程，是否是主进程
     */
    fun isMainProcess(context: Context): Boolean {
        // Returns true only on an exact match, so a suffixed name or an empty lookup result
        // returns false.
        return getProcessName() == context.packageName
    }
}
