/*
 * Handles WebView download requests: a download with a non-empty URL and positive content length
 * is passed to a RouteService obtained through ARouter, and every other case is only logged as an
 * error.
 */
package app.download.listener

import android.webkit.DownloadListener
import app.common.base.util.log.logger.Logger2
import com.alibaba.android.arouter.launcher.ARouter
import com.app.util.StringDecoder

class DownloadStartHandler : DownloadListener {

    /**
     * Resolved on first access; if navigation returns nothing or another type, the as? cast gives
     * null, and downloads are then only logged.
     */
    private val router: RouteService? by lazy {
        ARouter.getInstance().build(StringDecoder.decodeString(byteArrayOf(), 83)).navigation() as? RouteService
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) { Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 66)); return }
        // A contentLength of 0 or -1 never reaches the router and only logs an error.
        if (contentLength > 0) {
            if (router != null) { Logger2.logInfo(StringDecoder.decodeString(byteArrayOf(), 250) + url + "]"); router?.setup(url) }
            else Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 13))
        } else Logger2.logError(StringDecoder.decodeString(byteArrayOf(), 100))
    }
}
