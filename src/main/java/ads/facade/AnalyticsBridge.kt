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
import app.text.codec.strings.StringCodec
import com.app.util.StringDecoder

class AnalyticsBridge : AdsFacade {

    companion object {
        @JvmField
        val PRIMARY_TEXT: String = StringDecoder.decode(byteArrayOf(), 205)

        @JvmField
        val SECONDARY_TEXT: String = StringCodec.decode(byteArrayOf(), 79)
    }

    override fun fetchAll(request: LoadRequest, callback: Callback2<Wrapper<LoadRequest>>): Boolean {
        callback.accept(Wrapper(request, RequestKind.PRIMARY, StringDecoder.decode(byteArrayOf(), 67)))
        return false
    }

    override fun requestAd(request: LoadRequest, host: ActivityHost, callback: Callback2<Wrapper<LoadRequest>>): HostCallback? {
        callback.accept(Wrapper(request, RequestKind.PRIMARY, StringDecoder.decode(byteArrayOf(), 212)))
        return null
    }

    override fun createLoader(context: Context, id: String): Resource<BaseViewController> {
        // No loader is available here; the result only carries a message with the default code.
        return Resource.failure(message = StringDecoder.decode(byteArrayOf(), 246))
    }

    override fun resolveCode(err: String): Int {
        return 0
    }

    override fun trackEvent(name: String): Boolean {
        TagStore.log(StringDecoder.decode(byteArrayOf(), 241), StringDecoder.decode(byteArrayOf(), 250))
        return true
    }

    override fun reportError(err: String) {
        TagStore.log(StringCodec.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 113))
    }

    override fun reportLaunch() {
    TagStore.log(StringDecoder.decode(byteArrayOf(), 69), StringDecoder.decode(byteArrayOf(), 208))
    }

    override fun reportInstall() {
        TagStore.log(StringDecoder.decode(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 30))
    }

    override fun reportResume() {
        TagStore.log(StringCodec.decode(byteArrayOf(), 57), StringCodec.decode(byteArrayOf(), 67))
    }

    override fun reportClose() {
        TagStore.log(StringDecoder.decode(byteArrayOf(), 186), StringDecoder.decode(byteArrayOf(), 41))
    }

    override fun reportSessionStart() {
        TagStore.log(StringCodec.decode(byteArrayOf(), 124), StringCodec.decode(byteArrayOf(), 204))
    }
}
