/*
 * Runs an embedded WebView and reports its page state through LiveData fields that the WebView
 * callbacks update. configureSettings sets up the view, and bindClients installs a page client, a
 * progress client and a download listener; both should run before loadUrl, or the state fields
 * miss the first page's callbacks. The page client keeps web links inside the view and hands every
 * other scheme, and every download, to other apps through intents. Text zoom and a sized ad placed
 * into a FrameLayout are set up on their own.
 */
package app.client.ui.screen.web.content

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.DownloadListener
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.crypto.aes.AppHolder
import app.activity.ContainerFactory
import ads.facade.AdManager
import app.client.base.sdk.log.log
import app.client.base.sdk.util.common.AppUtils
import app.client.base.viewmodel.BaseViewModel
import app.ads.nativetemplate.AdTemplateCompactView
import app.shared.format.text.TextFormatter
import com.app.util.StringDecoder

class BrowserViewModel : BaseViewModel() {

    /**
     * Holds the last URL that shouldOverrideUrlLoading let the WebView load itself; direct loadUrl
     * calls do not update it.
     */
    var currentUrl: String? = null

    /**
     * These fields are written with setValue from WebView callbacks, which the platform delivers
     * on the UI thread, the only thread where setValue is allowed.
     */
    val title = MutableLiveData<String>()
    val loading = MutableLiveData<Boolean>()
    val progress = MutableLiveData<Int>()
    /**
     * True from each page start and set false only by a main-frame error; finishing a page does
     * not change it.
     */
    val pageReady = MutableLiveData<Boolean>()

    fun configureSettings(webView: WebView) {
        webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            loadsImagesAutomatically = true
            defaultTextEncodingName = StringDecoder.decodeString(byteArrayOf(), 81)
            domStorageEnabled = true
            webView.settings.blockNetworkImage = false
            // With this mode, an HTTPS page cannot load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
    }

    fun loadUrl(webView: WebView, url: String) {
        webView.loadUrl(url)
    }

    fun bindClients(webView: WebView) {
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                AppUtils.log(
                    StringDecoder.decodeString(byteArrayOf(), 35),
                    StringDecoder.decodeString(byteArrayOf(), 173)
                )
                // loading stays true until onPageFinished clears it. pageReady is reset on each
                // start, so an error from an earlier page does not carry over.
                loading.value = true
                pageReady.value = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                AppUtils.log(
                    StringDecoder.decodeString(byteArrayOf(), 13),
                    StringDecoder.decodeString(byteArrayOf(), 125)
                )
                loading.value = false
                // The view parameter is nullable, so a null view leaves the previous title in
                // place.
                view?.let {
                    title.value = it.title
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                AppUtils.log(
                    StringDecoder.decodeString(byteArrayOf(), 176),
                    StringDecoder.decodeString(byteArrayOf(), 112) + error?.errorCode + " " + error?.description
                )
                // Failures of subresources such as images leave pageReady unchanged; only a failed
                // main document marks the page as not ready.
                if (request?.isForMainFrame == true) {
                    pageReady.value = false
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                AppUtils.log(
                    StringDecoder.decodeString(byteArrayOf(), 27),
                    TextFormatter.decodeAndAppend(byteArrayOf(), 235, StringBuilder(), url)
                )
                // If either argument is null, the default handling decides.
                return if (view != null && url != null) {
                    // Web links stay in the WebView; any other scheme is handed to an external app
                    if (url.startsWith(StringDecoder.decodeString(byteArrayOf(), 181)) ||
                        url.startsWith(StringDecoder.decodeString(byteArrayOf(), 183))
                    ) {
                        currentUrl = url
                        // The default implementation returns false, which lets the WebView load
                        // the URL itself.
                        super.shouldOverrideUrlLoading(view, url)
                    } else {
                        try {
                            val intent = Intent(StringDecoder.decodeString(byteArrayOf(), 220), Uri.parse(url))
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            // Clearing the component and selector leaves the intent to be resolved
                            // only by its action, its data and the BROWSABLE category.
                            intent.component = null
                            intent.selector = null
                            // NEW_TASK allows startActivity from a context that is not an
                            // activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            AppHolder.instance.context.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Returns true even when no app could take the intent, so the WebView
                        // never tries to load that scheme itself.
                        true
                    }
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // newProgress runs from 0 to 100.
                progress.value = newProgress
            }
        }
        webView.setDownloadListener(FileDownloadListener)
    }

    /**
     * Maps a level to a percentage: 1 gives 120, 2 gives 140, and any other value, including 0 or
     * a negative number, gives 100.
     */
    fun applyTextZoom(webView: WebView, textZoom: Int) {
        webView.settings.textZoom = when (textZoom) {
            1 -> 120
            2 -> 140
            else -> 100
        }
    }

    // Hands a download link to an external activity
    object FileDownloadListener : DownloadListener {
        /**
         * Only the URL is passed on. The user agent, content disposition, MIME type and length are
         * ignored, and a failure such as having no matching activity is printed and swallowed.
         */
        override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
            contentLength: Long
        ) {
            try {
                val request = Intent(StringDecoder.decodeString(byteArrayOf(), 100), Uri.parse(url))
                request.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                request.addCategory(StringDecoder.decodeString(byteArrayOf(), 83))
                AppHolder.instance.context.startActivity(request)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests an ad for the decoded key, drawn with the compact template inside the given layout.
     * The completion callback is empty, so the result is not observed here.
     */
    fun openInLayout(activity: FragmentActivity, layout: FrameLayout) {
        val adKey = StringDecoder.decodeString(byteArrayOf(), 231)
        AdManager.getInstance().requestSizedAd(
            adKey,
            ContainerFactory.forViewGroup(layout),
            activity,
            AdTemplateCompactView(),
            360,
            0
        ) {}
    }

    companion object {
        @JvmField
        val KEY: String = StringDecoder.decodeString(byteArrayOf(), 224)
    }
}
