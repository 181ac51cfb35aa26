/*
 * Runs one ad load through the shared scheduler and reports its outcome to a single callback.
 * startLoad arms the inherited timeout and queues the loader. Load events then come back through
 * onLoadEvent, which either resolves a ready view and reports READY or FAILED, or tears the load
 * down and forwards the event. The loaded view sits in loadResult, whose setter also marks it as
 * showing.
 */
package app.ads.load.state

import app.ads.banner.base.core.model.entry.Entry
import app.ads.banner.base.core.model.entry.LoadRequest
import ads.facade.NetworkConfig
import ads.loader.AdScheduler
import app.ads.view.LoadEvent
import app.ads.view.NativeAdView
import app.crypto.aes.log.printer.JsonLogger
import app.readiness.registry.ReadyRegistry
import app.state.event.ViewGroupChildren
import com.app.util.StringDecoder
import app.strings.format.ErrorMessageBuilder
import app.tag.TagStore

/**
 * Default loader implementation.
 */
// 默认的广告加载器实现
class DefaultAdLoader(
    override val state: LoadRequest,
    override val adRecord: Entry,
    private val callback: ViewGroupChildren<LoadEvent, String>
) : AbstractAdLoader(state, adRecord) {

    private val label: String = StringDecoder.decodeString(byteArrayOf(), 86) + adRecord.name + "]"

    override var loadResult: NativeAdView?
        get() = super.loadResult
        set(value) {
            // The parent setter runs first, so its logging and request debugging happen before the
            // view is marked showing.
            super.loadResult = value
            if (value != null) {
                value.setShowing(true)
            }
        }

    /**
     * Reports READY when a view is already held or the registry yields one, and FAILED otherwise.
     * The error message is built only when nothing is ready and the event is not NONE, so NONE
     * with nothing ready reports FAILED with an empty message.
     */
    private fun resolveAndNotify(event: LoadEvent) {
        val current = loadResult
        var ready = false
        var message = ""
        if (current == null) {
            val resolved = ReadyRegistry.getInstance().resolveReady(adRecord)
            if (resolved == null) {
                if (event != LoadEvent.NONE) {
                    message = ErrorMessageBuilder.formatMessage(byteArrayOf(), 5, StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 49)).append(adRecord.name))
                }
            } else {
                ready = true
                // Assigning through the setter logs the view and marks it showing.
                loadResult = resolved
            }
        } else {
            ready = true
        }
        JsonLogger.debug(TagStore.ADS, label, ErrorMessageBuilder.formatWith(byteArrayOf(), 175, StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 1)).append(ready), message))
        callback.accept(if (ready) LoadEvent.READY else LoadEvent.FAILED, message)
    }

    override fun startLoad() {
        // A timeout of 0 takes NetworkConfig's default for adRecord.type, while 5000 stays 5000
        // ms; scheduleTimeout posts nothing when the final value is 0 or less.
        val timeout = state.timeout
        // A zero timeout falls back to the configured default for this ad type
        scheduleTimeout(if (timeout == 0L) NetworkConfig.getInstance().getTimeout(adRecord.type) else timeout)
        AdScheduler.getInstance().enqueue(this)
    }

    override fun onLoadEvent(event: LoadEvent, message: String) {
        JsonLogger.debug(TagStore.ADS, label, ErrorMessageBuilder.formatDetail(byteArrayOf(), 150, StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 199)).append(event), message))
        when (event) {
            // These outcomes drop the timeout but, unlike close, leave the loader queued and its
            // view untouched.
            LoadEvent.READY, LoadEvent.NONE -> {
                resolveAndNotify(event)
                releaseResources()
            }

            // close runs first, so by the time listeners hear the event the loader is out of the
            // scheduler and its view's onPrepare has run.
            LoadEvent.DISMISSED, LoadEvent.FAILED -> {
                close()
                callback.accept(event, message)
            }

            else -> {
                callback.accept(event, message)
            }
        }
    }

    override val attempts: Int
        get() = state.attempts

    override val priority: Int
        get() = state.elapsedTime

    override val maxHeight: Int
        get() = state.id

    /**
     * Removes this loader from the scheduler and releases the loaded view.
     */
    override fun close() {
        // The parent close drops the timeout and clears the started flag before the scheduler
        // removal.
        super.close()
        AdScheduler.getInstance().remove(this)
        loadResult?.onPrepare()
    }

}
