package app.ui.fragment.util

import app.fragment.util.Logger2
import app.fragment.request.RequestBuilder
import app.fragment.request.RequestCallback
import app.text.codec.impl.core.LinkUtils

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
            LinkUtils.decode(byteArrayOf(), 181) + request.requestCode
        )
    }
}
