/*
 * Implements AdsFacade without loading ads or forwarding events anywhere. Each request method
 * immediately hands its callback a Wrapper holding the unchanged request, RequestKind.PRIMARY and
 * a decoded text. Each report method writes one fixed decoded pair to TagStore. No fields change
 * between calls, so the methods can run in any order.
 */
package ads.facade

import android.content.Context
import app.ads.banner.base.BaseViewController
import app.ads.banner.base.Wrapper
import app.ads.banner.base.core.model.entry.LoadRequest
import app.sdk.core.ads.banner.base.request.RequestKind
import app.host.ActivityHost
import app.host.HostCallback
import app.tag.TagStore
import app.sdk.core.ads.log.log
import app.state.event.Callback2
import app.sdk.core.event.Resource
import com.app.util.StringDecoder

class AnalyticsBridge : AdsFacade {

    companion object {
        @JvmField
        val PRIMARY_TEXT: String = StringDecoder.decodeString(byteArrayOf(), 205)

        @JvmField
        val SECONDARY_TEXT: String = StringDecoder.decodeString(byteArrayOf(), 79)
    }

    /**
     * The callback runs synchronously, before this method returns, and the result is false on
     * every call.
     */
    override fun fetchAll(request: LoadRequest, callback: Callback2<Wrapper<LoadRequest>>): Boolean {
        callback.accept(Wrapper(request, RequestKind.PRIMARY, StringDecoder.decodeString(byteArrayOf(), 67)))
        return false
    }

    /**
     * The callback again runs before the return, and the caller never receives a HostCallback,
     * because the result is always null.
     */
    override fun requestAd(request: LoadRequest, host: ActivityHost, callback: Callback2<Wrapper<LoadRequest>>): HostCallback? {
        callback.accept(Wrapper(request, RequestKind.PRIMARY, StringDecoder.decodeString(byteArrayOf(), 212)))
        return null
    }

    override fun createLoader(context: Context, id: String): Resource<BaseViewController> {
        // No loader is available here; the result only carries a message with the default code.
        return Resource.failure(message = StringDecoder.decodeString(byteArrayOf(), 246))
    }

    /**
     * Returns 0 for every input, including an empty string.
     */
    override fun resolveCode(err: String): Int {
        return 0
    }

    /**
     * The name argument is ignored: the same pair is logged and true is returned on every call.
     */
    override fun trackEvent(name: String): Boolean {
        TagStore.log(StringDecoder.decodeString(byteArrayOf(), 241), StringDecoder.decodeString(byteArrayOf(), 250))
        return true
    }

    /**
     * The err text itself is not logged, only a fixed pair.
     */
    override fun reportError(err: String) {
        TagStore.log(StringDecoder.decodeString(byteArrayOf(), 164), StringDecoder.decodeString(byteArrayOf(), 113))
    }

    override fun reportLaunch() {
    TagStore.log(StringDecoder.decodeString(byteArrayOf(), 69), StringDecoder.decodeString(byteArrayOf(), 208))
    }

    override fun reportInstall() {
        TagStore.log(StringDecoder.decodeString(byteArrayOf(), 33), StringDecoder.decodeString(byteArrayOf(), 30))
    }

    override fun reportResume() {
        TagStore.log(StringDecoder.decodeString(byteArrayOf(), 57), StringDecoder.decodeString(byteArrayOf(), 67))
    }

    override fun reportClose() {
        TagStore.log(StringDecoder.decodeString(byteArrayOf(), 186), StringDecoder.decodeString(byteArrayOf(), 41))
    }

    override fun reportSessionStart() {
        TagStore.log(StringDecoder.decodeString(byteArrayOf(), 124), StringDecoder.decodeString(byteArrayOf(), 204))
    }
}
