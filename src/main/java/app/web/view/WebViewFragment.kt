/*
 * Shows a web page in a fragment backed by an AppBootstrap view model. initViews fetches an object
 * from the MemoryCache singleton under a decoded key. It closes the host activity when that object
 * is not a ConsentService or when no page address is available. Only after both checks pass does
 * it configure the WebView with its own clients and load url.
 */
package app.web.view

import android.webkit.WebSettings
import androidx.lifecycle.ViewModelProvider
import app.data.local.storage.cache.MemoryCache
import app.databinding.viewmodel.BaseViewModel
import app.ui.binding.base.BaseBindingFragment
import app.ui.layout.binding.WebBinding
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder

class WebViewFragment : BaseBindingFragment<WebBinding, BaseViewModel>(layoutId = R.layout.z50) {
    /**
     * The address loaded into the WebView; it stays empty until initViews passes both checks.
     */
    var url: String = ""
    override fun createViewModel(): BaseViewModel {
        // The AppBootstrap factory makes viewModel an AppBootstrap, which the cast in initViews
        // relies on.
        return ViewModelProvider(this, AppBootstrap.Factory()).get(AppBootstrap::class.java)
    }

    override fun initViews() {
        // Creates the shared cache on first use so that the lookup below has an instance.
        if (null == MemoryCache.instance) {
            MemoryCache.instance = MemoryCache()
        }
        val obj = MemoryCache.instance!!.take(key = StringDecoder.decodeString(byteArrayOf(), 249))
        val model: ConsentService? = obj as? ConsentService
        if (null == model) {
            requireActivity().finish()
            return
        }
        // ConsentService carries no page address, so the screen closes as it does without a model
        val pageUrl: String? = null
        if (null == pageUrl) {
            requireActivity().finish()
            return
        }
        this.url = pageUrl
        with((viewModel as AppBootstrap)) {
            with((binding as WebBinding).webView) {
                with(settings) {
                    blockNetworkImage = false
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
                webViewClient = ErrorTrackingWebViewClient()
                webChromeClient = WebViewChromeClient()
            }
        }

        with((binding as WebBinding).webView) {
            loadUrl(this@WebViewFragment.url)
        }
    }

    override
    fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        /**
         * Runs the decode once, when the class is first initialized, and discards its result.
         */
        init {
            StringDecoder.decodeString(byteArrayOf(), 17)
        }
    }
}
