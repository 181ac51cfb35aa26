package app.ads.load.state

import app.ads.banner.base.core.model.entry.Entry
import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.view.LoadEvent
import app.ads.view.NativeAdView
import app.net.debug.RequestDebugger
import app.coroutine.delay.TaggedLogger
import app.crypto.aes.log.printer.JsonLogger
import app.tag.TagStore
import com.app.util.StringDecoder

/**
 * Base loader implementation that holds shared state and exposes lifecycle hooks.
 */
// 广告加载器抽象基类，封装公共状态和日志能力
abstract class AbstractAdLoader(
    open val state: LoadRequest,
    open val adRecord: Entry,
) : TaggedLogger(adRecord.name), BaseLogger {

    companion object {
        @JvmField
        val tagLabel: String = StringDecoder.decodeString(byteArrayOf(), 60)
    }

    abstract override fun startLoad()

    override val adData: Entry
        get() = adRecord

    abstract override val attempts: Int

    abstract override val priority: Int

    abstract override val maxHeight: Int

    override var loadResult: NativeAdView? = null
        set(value) {
            JsonLogger.debug(TagStore.ADS, StringDecoder.decodeString(byteArrayOf(), 69), StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 97)).append(value?.slotId).toString())
            field = value
            if (value != null) {
                RequestDebugger.logRequest(value.host, state)
            }
        }

    override fun handleState(event: LoadEvent, message: String) {
        logEvent(event, message)
    }

    override fun close() {
        releaseResources()
    }

}
