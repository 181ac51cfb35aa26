package app.ui.fragment.util

import app.fragment.util.Logger2
import app.fragment.request.RequestBuilder
import app.fragment.request.RequestCallback
import com.app.util.StringDecoder

/**
 * DebugLogListener
 *
 * RequestCallback that emits a debug-level trace entry when a request finishes.
 * This is intended as a lightweight debugging hook for request lifecycle tracing.
 */
object DebugLogListener : RequestCallback {
    /**
     *
     * @param request The RequestBuilder instance that just completed. Only requestCode is logged.
     */
    override fun onRequestFinished(request: RequestBuilder) {
        Logger2.logDebug(
            StringDecoder.decodeString(byteArrayOf(), 181) + request.requestCode
        )
    }
}
