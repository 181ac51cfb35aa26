/*
 * Exposes a JavaScript-callable hook for the fragment. The hook logs the reported value, then asks
 * SessionManager whether a decoded key is enabled. If it is, an AdShowCallback is added for the
 * fragment; otherwise a fresh LifecycleLogger is unregistered.
 */
package app.ads.bridge

import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import app.ads.banner.base.core.model.entry.LoadRequest
import app.crypto.aes.StringPreference
import app.lifecycle.LifecycleLogger
import app.lifecycle.session.SessionManager
import app.crypto.aes.log.printer.JsonLogger
import app.text.format.TextBuilder
import com.app.util.StringDecoder

class AdShowBridge(private val fragment: Fragment) {
    /**
     * 广告显示回调
     */
    @JavascriptInterface
    fun onAdShow(i: Int) {
        // The received value is appended through TextBuilder into a new StringBuilder and logged
        // with a separately decoded tag.
        JsonLogger.debug(StringPreference.instance, StringDecoder.decodeString(byteArrayOf(), 148), TextBuilder.decodeAndAppend(byteArrayOf(), 63, StringBuilder(), i))
        SessionManager.instance.apply {
            // Each of the three SessionManager calls takes its own decoded key.
            if (isEnabled(StringDecoder.decodeString(byteArrayOf(), 21)))
                add(fragment, StringDecoder.decodeString(byteArrayOf(), 78), AdShowCallback())
            else
                unregister(fragment, StringDecoder.decodeString(byteArrayOf(), 30), LifecycleLogger())
        }
    }

    /**
     * Both overrides have empty bodies, so load success and failure reported to this callback do
     * nothing.
     */
    class AdShowCallback : LifecycleLogger() {
        override fun onLoadSuccess(li: LoadRequest) {
        }

        override fun onLoadFailure(li: LoadRequest) {
        }
    }
}
