/*
 * Receives load callbacks for one ad unit and logs each under a tag built from the unit's alias.
 * Some callbacks also become LoadState dispatches through the inherited BaseLogger methods.
 * Settings for the unit are applied once, at construction. A loaded request is recorded in
 * ReadyRegistry under the unit name when RequestDebugger accepts the unit type. A success always
 * ends with FINISHED followed by onSuccessFinished.
 */
package app.coroutine.delay

import app.ads.common.config.logging.debug
import ads.facade.RuleStore
import app.ads.common.config.model.log.LogChannel
import app.ads.banner.base.core.model.entry.Entry
import app.net.debug.RequestDebugger
import app.readiness.registry.ReadyRegistry
import app.ads.load.state.LoadState
import app.ads.core.load.state.LoadedAd
import app.sdk.ads.api.AdError
import ad.manager.AdManager
import app.sdk.ads.api.AdRequest
import app.text.builder.core.MessageBuilder
import com.app.util.StringDecoder

open class AdSlotLogger(private val adUnit: Entry) :
    BaseLogger(),
    AdManager.LoadCallback {

    private val tag = StringDecoder.decodeString(byteArrayOf(), 41) + adUnit.getNameAlias() + "]"

    /**
     * Runs at construction, so the RuleStore settings for this unit are in place before the first
     * callback arrives.
     */
    init {
        applySettings(RuleStore.instance.settingsFor(adUnit))
    }

    override fun onLoaded(data: AdRequest?) {
        LogChannel.ADS.debug(
            tag,
            MessageBuilder.appendSuffix(
                byteArrayOf(), 227,
                StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 27))
                    .append(buildMessage())
                    .append(StringDecoder.decodeString(byteArrayOf(), 192))
                    .append(buildDetails())
            )
        )
        // The filter checks only the unit type, not the request; a null request or a rejected type
        // skips both the dispatch and the registration.
        data?.takeIf { data -> RequestDebugger.isValidType(adUnit.getType()) }
            ?.let { adData ->
                RequestDebugger.dispatch(adData, LoadState.LOADED)
                val loadState = LoadedAd(this.adUnit, adData)
                // The LoadedAd pairs this unit with the request that loaded and is registered
                // under the unit name.
                ReadyRegistry.instance.register(this.adUnit.getName(), loadState)
            }
        // Any one of the three checks failing is enough to report NOT_READY; the registration
        // above has already happened either way.
        if (!isReady() || !isActive() || !isValid()) {
            dispatch(LoadState.NOT_READY)
        }
    }

    override fun onError(data: AdError?) {
        LogChannel.ADS.debug(tag, StringDecoder.decodeString(byteArrayOf(), 88) + data?.getTag())
    }

    /**
     * Only logs; no state is dispatched for a combined result.
     */
    override fun onLoadResult(data: AdRequest?, p1: AdError?) {
        LogChannel.ADS.debug(
            tag,
            StringDecoder.decodeString(byteArrayOf(), 177) + RequestDebugger.describe(data) +
                StringDecoder.decodeString(byteArrayOf(), 233) + p1?.getTag()
        )
    }

    override fun onSuccess() {
        LogChannel.ADS.debug(
            tag,
            MessageBuilder.appendTail(
                byteArrayOf(), 90,
                StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 76))
                    .append(buildDetails())
            )
        )
        // A success on a unit that is not ready is reported as FAILED first, but FINISHED and
        // onSuccessFinished still follow in every case.
        if (!isReady()) {
            dispatch(LoadState.FAILED)
        }
        dispatch(LoadState.FINISHED)
        onSuccessFinished()
    }

    override fun onAdClicked() {
        LogChannel.ADS.debug(tag, StringDecoder.decodeString(byteArrayOf(), 243))
        // FAILED carries a message and is sent before FINISHED, the same order onSuccess uses.
        dispatch(LoadState.FAILED, StringDecoder.decodeString(byteArrayOf(), 175))
        dispatch(LoadState.FINISHED)
    }

    /**
     * Only logs; being displayed changes no load state here.
     */
    override fun onDisplayed() {
        LogChannel.ADS.debug(
            tag,
            MessageBuilder.appendTail(
                byteArrayOf(), 39,
                StringBuilder()
                    .append(StringDecoder.decodeString(byteArrayOf(), 238))
                    .append(buildDetails())
            )
        )
    }
}
