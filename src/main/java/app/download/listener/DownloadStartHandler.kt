package app.download.listener

import android.webkit.DownloadListener
import app.common.base.util.log.logger.Logger2
import app.router.launcher.core.base.FragmentRouter
import app.security.strings.codec.impl.TextDecoder
import com.app.util.StringDecoder

class DownloadStartHandler : DownloadListener {

    private val router: RouteService? by lazy {
        FragmentRouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 83)).navigation() as? RouteService
    }

    override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
        if (url.isNullOrEmpty()) { Logger2.logError(TextDecoder.decode(byteArrayOf(), 66)); return }
        if (contentLength > 0) {
            if (router != null) { Logger2.logInfo(StringDecoder.decode(byteArrayOf(), 250) + url + "]"); router?.setup(url) }
            else Logger2.logError(StringDecoder.decode(byteArrayOf(), 13))
        } else Logger2.logError(TextDecoder.decode(byteArrayOf(), 100))
    }
}
