/*
 * Tracks whether the current main-frame load failed. On each finished page it reports that flag to
 * subclasses through onPageLoaded, then passes the page to the WebPageBridge listener. Each
 * shouldOverrideUrlLoading call clears the flag, and either onReceivedError overload sets it. The
 * value seen in onPageFinished therefore covers errors since the last navigation that went through
 * shouldOverrideUrlLoading.
 */
package app.download.listener

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(listener: WebPageBridge?) : WebViewClient() {

    /**
     * Holds only 0 or 1, and only setError writes it.
     */
    private var hasError = 0

    var listener: WebPageBridge? = listener

    fun setError(error: Boolean) { hasError = if (error) 1 else 0 }

    fun isError() = hasError != 0

    open fun onPageLoaded(view: WebView, url: String, isError: Boolean) {}

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Neither onPageLoaded nor the listener is called when the view or url is null.
        view ?: return; url ?: return
        onPageLoaded(view, url, isError())
        listener?.loadUrl(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        setError(true)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of subresources such as images are ignored, so only a main-frame failure marks
        // the page as failed.
        if (!request.isForMainFrame) return
        super.onReceivedError(view, error.errorCode, error.description.toString(),request.url.toString())
        setError(true)
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        setError(false)
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        setError(false)
        view ?: return true; url ?: return true
        return super.shouldOverrideUrlLoading(view, url)
    }
}
