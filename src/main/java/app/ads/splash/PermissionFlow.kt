/*
 * Decides from a loaded entry list whether to wait for an ad before continuing. With the default
 * code it logs, asks AdManager to show an ad within the timeout and lets ad state updates complete
 * the callback; otherwise it completes with true at once. The shared AtomicBoolean limits
 * completion to one state update.
 */
package app.ads.splash

import app.ads.banner.base.core.model.entry.LoadRequest
import app.ads.banner.base.core.model.entry.EntryList
import app.ads.banner.base.Wrapper
import ads.facade.AdManager
import app.decoding.format.AdTypeFormatter.ErrorMessageBuilder
import app.state.event.Callback2
import app.state.event.Resource
import com.app.util.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class PermissionFlow(
    private val timeout: Long,
    private val callback: Callback2<Boolean>,
    private val handled: AtomicBoolean
) : Function1<Resource<EntryList>, Boolean> {
    override fun invoke(result: Resource<EntryList>): Boolean {
        val success = result.isDefaultCode()
        if (success) {
            val entry = StringDecoder.decodeString(byteArrayOf(), 189)
            val tag = StringDecoder.decodeString(byteArrayOf(), 131)
            ErrorMessageBuilder.log(byteArrayOf(), 43, tag, entry)
            // The callback is not called here; it waits for a state update passed to
            // onStateChanged.
            AdManager.instance
                .showAdWithTimeout(
                    StringDecoder.decodeString(byteArrayOf(), 31),
                    timeout
                ) { state ->
                    onStateChanged(handled, callback, state)
                }
        } else {
            callback.accept(true)
        }
        return true
    }

    companion object {
        private fun onStateChanged(
            handled: AtomicBoolean,
            callback: Callback2<Boolean>,
            state: Wrapper<LoadRequest>
        ) {
            val logger = PermissionHelper.instance.logger
            val message = StringDecoder.decodeString(byteArrayOf(), 227) + state
            logger.log(message)
            // Only ordinals 2 and 7 finish the flow; other states are only logged. For example,
            // ordinal 2 followed by 7: the first sets handled to true and fires true, and the
            // second finds it already set and does nothing.
            when (state.kindAlias.ordinal) {
                2, 7 -> {
                    // only the first matching state completes the callback
                    if (handled.compareAndSet(false, true)) {
                        callback.accept(true)
                    }
                }

            }
        }
    }
}
