/*
 * Installs a process-wide uncaught exception handler. On a crash it appends device and app details
 * plus the stack trace to a timestamped file, reports the exception, passes it to the handler that
 * was present before, and then ends the process. install must run for any of this to happen, and
 * repeat calls do nothing. The saved defaultHandler is the state shared between install and
 * handleUncaught.
 */
package app.crash.handler

import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.os.Process
import app.base.AppContext
import app.base.core.common.report.logging.ExceptionLogger
import app.util.strings.builder.StringBuilderHelper
import com.app.util.StringDecoder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object CrashHandler {

    /**
     * Handler captured by install; when it is null, chaining in handleUncaught is skipped.
     */
    private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    private var installed = false

    private val uncaughtHandler = Thread.UncaughtExceptionHandler { thread, ex ->
        handleUncaught(thread, ex)
    }

    private val TAG = StringDecoder.decodeString(byteArrayOf(), 61)

    private fun buildDeviceInfo(): String {
        val app = AppContext
        // getPackageInfo throws if the package is not found. That exception is caught by
        // writeCrashLog's try, so the method returns false.
        val pi = app.application.packageManager
            .getPackageInfo(app.application.packageName, PackageManager.GET_ACTIVITIES)

        val builder = StringBuilder().apply {
            append(StringDecoder.decodeString(byteArrayOf(), 204)).append(Build.MODEL)
            append(StringDecoder.decodeString(byteArrayOf(), 4)).append(StringDecoder.decodeString(byteArrayOf(), 52)).append(Build.MANUFACTURER)
            append(StringDecoder.decodeString(byteArrayOf(), 69)).append(StringDecoder.decodeString(byteArrayOf(), 92)).append(Build.VERSION.RELEASE).append(StringDecoder.decodeString(byteArrayOf(), 27))
            append(Build.VERSION.SDK_INT).append(StringDecoder.decodeString(byteArrayOf(), 100))
            append(StringDecoder.decodeString(byteArrayOf(), 177))
            append(pi.versionCode).append(StringDecoder.decodeString(byteArrayOf(), 112))
            append(StringDecoder.decodeString(byteArrayOf(), 6)).append(pi.versionName)
            append(StringDecoder.decodeString(byteArrayOf(), 98)).append(StringDecoder.decodeString(byteArrayOf(), 199))
            append(DateUtils.formatDate(Date(), StringDecoder.decodeString(byteArrayOf(), 87)))
        }
        return StringBuilderHelper.appendAndBuild(byteArrayOf(), 123, builder)
    }

    // Writes the log, reports the exception, chains to the previous handler and then kills the process.
    private fun handleUncaught(thread: Thread, ex: Throwable) {
        try {
            writeCrashLog(thread, ex)
            try {
                // Reporting failures are swallowed here so that chaining to the previous handler
                // still happens.
                ExceptionLogger.logException(ex, StringDecoder.decodeString(byteArrayOf(), 115))
            } catch (_: Exception) {
            }
            // Runs before the kill below, so the previous handler still sees the exception; if it
            // throws, the outer catch prints it and the process is still killed.
            defaultHandler?.uncaughtException(thread, ex)
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        // Reached whether logging and chaining succeeded or not.
        Process.killProcess(Process.myPid())
        System.exit(1)
        throw RuntimeException(StringDecoder.decodeString(byteArrayOf(), 142))
    }

    private fun writeCrashLog(thread: Thread, ex: Throwable): Boolean {
        // Internal storage is used only when external storage is not in the expected state and is removable.
        val dir = if (StringDecoder.decodeString(byteArrayOf(), 47) == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
            File(AppContext.application.getExternalFilesDir(""), StringDecoder.decodeString(byteArrayOf(), 141))
        } else {
            File(AppContext.application.filesDir, StringDecoder.decodeString(byteArrayOf(), 222))
        }

        // The result of mkdirs is not checked; if the directory is still missing, FileWriter
        // throws and writeCrashLog returns false.
        if (!dir.exists()) dir.mkdirs()

        val timestamp = SimpleDateFormat(
            StringDecoder.decodeString(byteArrayOf(), 161),
            Locale.getDefault()
        ).format(Date())
        val builder = StringBuilder()
        StringBuilderHelper.appendDecodedWith(byteArrayOf(), 215, builder, timestamp)
        val fileName = StringBuilderHelper.appendTailAndBuild(byteArrayOf(), 171, builder)
        val logFile = File(dir, fileName)

        LogHelper.logWarning(
            StringDecoder.decodeString(byteArrayOf(), 222),
            StringDecoder.decodeString(byteArrayOf(), 45) + logFile
        )

        // Declared outside the try so that finally can close whichever writers were created.
        var pw: PrintWriter? = null
        var bw: BufferedWriter? = null

        return try {
            // Opened in append mode, so a second crash that produces the same file name adds to
            // the file rather than overwriting it.
            val fw = FileWriter(logFile, true)
            bw = BufferedWriter(fw)
            pw = PrintWriter(bw)

            pw.print(buildDeviceInfo())
            ex.printStackTrace(pw)
            pw.write(StringDecoder.decodeString(byteArrayOf(), 68))
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        } finally {
            bw?.close()
            pw?.close()
        }
    }

    fun install() {
        // Without this guard, a second install would save uncaughtHandler itself as
        // defaultHandler, and handleUncaught would then call itself.
        if (installed) return
        installed = true
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler)
    }
}
