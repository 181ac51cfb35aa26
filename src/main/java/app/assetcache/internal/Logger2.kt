package app.assetcache.internal

import app.logging.backend.core.output.LogWriter
import app.state.AppState

/**
 * AssetCache logging wrapper
 * Forwards to the log writer only when the app state is initialized
 */
object Logger2 {

    /**
     * Log verbose message
     */
    fun logVerbose(tag: String, message: String, throwable: Throwable? = null) {
        if (AppState.getInstance().isInitialized) {
            LogWriter.logVerbose(tag, message, throwable)
        }
    }

    /**
     * Log debug message
     */
    fun logDebug(tag: String, message: String, throwable: Throwable? = null) {
        if (AppState.getInstance().isInitialized) {
            LogWriter.logDebug(tag, message, throwable)
        }
    }

    /**
     * Log info message
     */
    fun logInfo(tag: String, message: String, throwable: Throwable? = null) {
        if (AppState.getInstance().isInitialized) {
            LogWriter.logInfo(tag, message, throwable)
        }
    }

    /**
     * Log warning message
     */
    fun logWarn(tag: String, message: String, throwable: Throwable? = null) {
        if (AppState.getInstance().isInitialized) {
            LogWriter.logWarn(tag, message, throwable)
        }
    }

    /**
     * Log error message
     */
    fun logError(tag: String, message: String, throwable: Throwable? = null) {
        if (AppState.getInstance().isInitialized) {
            LogWriter.logError(tag, message, throwable)
        }
    }
}
