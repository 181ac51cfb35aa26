package app.ui.fragment.util

import app.fragment.util.Logger2
import app.fragment.request.RequestBuilder
import app.fragment.request.RequestCallback
import com.app.util.StringDecoder

/**
 * TraceLogListener
 *
 * RequestCallback implementation that writes a brief debug trace entry for each finished
 * request. This listener is intended as a lightweight diagnostic hook for request tracing.
 *
 */
object TraceLogListener : RequestCallback {
    /**
     * Called after a request has finished. Emits a single-line debug trace containing
     * the request code.
     */
    override fun onRequestFinished(request: RequestBuilder) {
        Logger2.logDebug(
            StringDecoder.decodeString(byteArrayOf(), 101) + request.requestCode
        )
    }
}
