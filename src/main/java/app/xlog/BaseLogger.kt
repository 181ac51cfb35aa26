package app.xlog

import android.util.Log as AndroidLog
import app.crypto.aes.AppHolder
import app.crypto.aes.log.printer.AppLogger
import app.databinding5.log.core.Logger
import app.errors.format.ThrowableFormatter
import app.databinding5.ActivityTracker
import app.state.event.OneShotObserver
import com.app.util.StringDecoder
import com.tencent.mars.xlog.Log
import com.tencent.mars.xlog.Xlog
import java.io.File

/**
 * Xlog wiring: loads native libs on construction, configures the appender on
 * [start], and forwards [println] to [Log].
 */
class BaseLogger : Logger {

    // Load native .so files before XLogConfig is used
    init {
        System.loadLibrary(StringDecoder.decodeString(byteArrayOf(), 181))
        System.loadLibrary(StringDecoder.decodeString(byteArrayOf(), 106))
    }

    fun start() {
        // Native libs are already loaded in init.
        setUpXlog()
        // Flush the native buffer when the observed value turns false.
        ActivityTracker.instance
            .foreground
            .observeForever(OneShotObserver { flushIfDisabled(it) })
    }

    override fun println(priority: Int, tag: String, message: String, throwable: Throwable?) {
        var fullMessage = message
        if (throwable != null) {
            fullMessage += StringDecoder.decodeString(byteArrayOf(), 136) + ThrowableFormatter.getStackTraceString(throwable)
        }
        when (priority) {
            AndroidLog.VERBOSE -> Log.v(tag, fullMessage)
            AndroidLog.DEBUG -> Log.d(tag, fullMessage)
            AndroidLog.WARN -> Log.w(tag, fullMessage)
            AndroidLog.ERROR -> Log.e(tag, fullMessage)
            else -> Log.i(tag, fullMessage)
        }
    }

    private fun flushIfDisabled(flag: Boolean) {
        if (!flag) Log.appenderFlushSync(false)
    }

    private fun setUpXlog() {
        val config = Xlog.XLogConfig()
        // App context used for the log file path
        val context = AppHolder.context

        // Build log file path: get external cache dir or fallback to internal cache dir.
        var externalCache = context.getExternalCacheDir()
        // Can be null; fallback to internal cache (externalCache is nullable)
        if (externalCache == null)
            externalCache = context.getCacheDir()
        val logRoot = File(externalCache, StringDecoder.decodeString(byteArrayOf(), 252))

        config.mode = Xlog.AppednerModeAsync
        config.logdir = logRoot.absolutePath
        config.nameprefix = AppLogger.instance.tagPrefix
        config.compressmode = Xlog.ZLIB_MODE
        config.compresslevel = 0
        config.cachedir = ""
        config.cachedays = 0
        config.level = Xlog.LEVEL_VERBOSE
        val logImp = Xlog()

        // Default instance, keep log files for 7 days
        logImp.setMaxAliveTime(0L, 10080 * 60L)
        Log.setLogImp(logImp)
        Log.setConsoleLogOpen(AppLogger.instance.isEnabled())
        Log.appenderOpen(config.level, config.mode, config.cachedir, config.logdir, config.nameprefix, config.cachedays)
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 6)
    }
}
