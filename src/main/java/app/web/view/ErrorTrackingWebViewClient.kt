/*
 * Tracks whether the WebView hit a load error. errorFlag becomes 1 on any error from the legacy
 * callback or on a main-frame error from the request-based one. It returns to 0 when the
 * request-based override check runs. The string-based override leaves to the WebView only URLs
 * starting with one of two decoded prefixes.
 */
package app.web.view

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.util.StringDecoder

class ErrorTrackingWebViewClient : WebViewClient() {
    /**
     * 0 means no error since the last reset; 1 means an error was seen.
     */
    var errorFlag = 0

    override
    fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view ?: return
        url ?: return
    }

    override
    fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        this.errorFlag = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override
    fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        this.errorFlag = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override
    fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Subresource errors are ignored; only main-frame failures go to the legacy super method
        // and set the flag.
        if (request.isForMainFrame) {
            super.onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
            this.errorFlag = 1
        }
    }

    override
    fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // Returning true keeps the WebView from loading the URL, so a null URL or one with either
        // prefix loads normally and all others do not.
        url ?: return false
        return !url.startsWith(StringDecoder.decodeString(byteArrayOf(), 121))
                && !url.startsWith(StringDecoder.decodeString(byteArrayOf(), 161))
    }
}
