/*
 * Connects the Xlog-backed logger to app startup. When enabled, attachBaseContext creates and
 * starts a BaseLogger, then registers it with the shared AppLogger. onTerminate logs a debug line
 * and then closes the appender. The other hooks do nothing, and getPriority reports the logging
 * priority.
 */
package app.xlog

import android.app.Application
import android.content.Context
import app.crypto.aes.AppLog
import app.crypto.aes.log.printer.AppLogger
import app.databinding5.log.core.debug
import app.plugin.loader.AppInitializer
import app.plugin.loader.InitPriority
import com.app.util.StringDecoder
import com.tencent.mars.xlog.Log

class XlogModule : AppInitializer {

    override fun attachBaseContext(application: Application, context: Context, enabled: Boolean) {
        if (!enabled) return
        val lifecycleLogger = BaseLogger()
        // start opens the appender before the logger is handed to AppLogger.
        lifecycleLogger.start()
        AppLogger.instance.addLogger(lifecycleLogger)
    }

    override fun onInit(application: Application, beforeSplash: Boolean) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    override fun onTerminate(application: Application) {
        AppLog.debug(
            StringDecoder.decodeString(byteArrayOf(), 41),
            StringDecoder.decodeString(byteArrayOf(), 30),
        )
        // Closing after the debug call gives that last message a chance to be written.
        Log.appenderClose()
    }

    override fun getPriority(): Int = InitPriority.LOGGING.value

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 143)
    }
}
