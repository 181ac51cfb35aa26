/*
 * Reads the name of this process, or of any pid, from a file whose path is assembled with the pid.
 * It also splits off the part after a colon as the suffix of a secondary process.
 */
package app.battery.status

import android.content.Context
import okio.buffer
import okio.source
import java.io.File

object ProcessUtils {
    /** The app delegate reaches the utilities through this name. */
    val instance: ProcessUtils get() = this

    fun getCurrentProcessName(): String {
        return readProcessName(android.os.Process.myPid())
    }

    /**
     * 判断是否是当前app的其他进程
     */
    fun isOtherProcess(context: Context, processName: String): Boolean {
        // A process whose name equals the package name returns false.
        return context.packageName != processName
    }

    /**
     * Returns the file's UTF-8 text trimmed of identifier-ignorable characters such as NUL at both
     * ends, or an empty string if reading fails.
     */
    fun readProcessName(pid: Int): String {
        val builder = StringBuilder()
        i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendDecoded(byteArrayOf(), 176, builder, pid)
        val path = i1Il1I1ili.iIliiliI1LL.i1Il1I1ili.I11LllILLI.I11LllILLI.appendDecodedText(byteArrayOf(), 22, builder)
        val file = File(path)
        var content: String? = null
        try {
            file.source().use { source ->
                source.buffer().use { bufferedSource -> content = bufferedSource.readUtf8() }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 去掉首尾的可忽略字符
        content = content?.trim { Character.isIdentifierIgnorable(it) }
        return content ?: ""
    }


    fun getProcessSuffix(currentProcessName: String): String {
        if (currentProcessName.isEmpty()) return ""

        // For app.battery.status:push the result is push, while :push or a name without a colon
        // gives an empty string.
        val index = currentProcessName.indexOf(':')
        return if (index > 0) {
            currentProcessName.substring(index + 1)
        } else {
            ""
        }
    }
}
