package app.binding.layout

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.assetconfig.LogUtils
import app.init.lifecycle.AdSdkManager

/** The app's analytics events: each event name with its parameters goes to the event log; messages show as toasts. */
object EventReporter {

    const val TAG = "EventReporter"

    val instance: EventReporter
        get() = this

    val INSTANCE: EventReporter
        get() = this

    /** An event without parameters. */
    @JvmStatic
    fun sendMessage(event: String) {
        trackEvent(event, emptyMap<String, Any?>())
    }

    /** An event with its parameters. */
    @JvmStatic
    fun trackEvent(event: String, params: Map<String, Any?>) {
        LogUtils.logDebug(TAG, if (params.isEmpty()) event else "$event $params")
    }

    @JvmStatic
    fun logEvent(event: String, params: Map<String, Any?>) = trackEvent(event, params)

    @JvmStatic
    fun report(event: String, params: Map<String, Any?>) = trackEvent(event, params)

    @JvmStatic
    fun reportEvent(event: String, params: Map<String, Any?>) = trackEvent(event, params)

    @JvmStatic
    fun trace(event: String, params: Map<String, Any?>) = trackEvent(event, params)

    /** Shows the text to the user as a short toast, on the main thread. */
    fun showMessage(text: String) {
        val context = AdSdkManager.getInstance().context ?: return
        Handler(Looper.getMainLooper()).post { Toast.makeText(context, text, Toast.LENGTH_SHORT).show() }
    }
}
