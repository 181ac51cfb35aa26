/*
 * Receives ad lifecycle callbacks from AdManager, writes one debug log line for each, and passes
 * each on as a LoadEvent through methods inherited from BaseLogger. Every log line uses the same
 * per-instance tag and includes contextInfo(). The listener callbacks hand only the event to
 * notifyListeners. logLoad, logFailure and onAdUnavailable instead send the event together with a
 * message through emitEvent.
 */
package app.ads.display.banner.listener.impl

import app.ads.view.LoadEvent
import app.ads.logging.output.impl.console.Logger
import ad.manager.AdManager
import app.sdk.core.banner.AdRequest
import ad.manager.EventPayload
import app.text.format.core.AdTypeFormatter
import com.app.util.StringDecoder

/**
 * Open, so subclasses can override any callback; the constructor string is used only to build the
 * log tag.
 */
open class ConsentService(private val airQualityLevel: String) : BaseLogger(), AdManager.AdListener {
    /**
     * Built once at construction: a decoded prefix, then airQualityLevel, then a closing bracket.
     */
    private val tag = "${StringDecoder.decodeString(byteArrayOf(), 235)}$airQualityLevel]"

    /**
     * The loaded and unavailable callbacks format their text with completeMessage, while clicked,
     * skipped, closed, logLoad and logFailure use finishMessage.
     */
    override fun onAdLoaded(request: AdRequest?) {
        Logger.d(
            tag,
            AdTypeFormatter.completeMessage(
                byteArrayOf(), 117,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 105)).append(contextInfo())
            )
        )
        notifyListeners(LoadEvent.LOADED)
    }

    override fun onAdClicked(request: AdRequest?) {
        Logger.d(
            tag,
            AdTypeFormatter.finishMessage(
                byteArrayOf(), 91,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 120)).append(contextInfo())
            )
        )
        notifyListeners(LoadEvent.CLICKED)
    }

    override fun onAdSkipped(request: AdRequest?) {
        Logger.d(
            tag,
            AdTypeFormatter.finishMessage(
                byteArrayOf(), 193,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 181)).append(contextInfo())
            )
        )
        notifyListeners(LoadEvent.SKIPPED)
    }

    override fun onAdClosed(request: AdRequest?) {
        Logger.d(
            tag,
            AdTypeFormatter.finishMessage(
                byteArrayOf(), 242,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 93)).append(contextInfo())
            )
        )
        notifyListeners(LoadEvent.CLOSED)
    }

    /**
     * With a null payload, the safe call yields null and StringBuilder appends the text "null", so
     * a line is still logged.
     */
    override fun onAdError(request: AdRequest?, eventPayload: EventPayload?) {
        Logger.d(
            tag,
            StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 21))
                .append(contextInfo())
                .append(StringDecoder.decodeString(byteArrayOf(), 63))
                .append(eventPayload?.toJson())
                .toString()
        )

        // Only the two error callbacks check hasListeners() before notifying; the other callbacks
        // notify unconditionally.
        if (hasListeners()) {
            notifyListeners(LoadEvent.ERROR)
        }
    }

    /**
     * Gets no request, only the payload, but logs in the same shape as onAdError and sends the
     * same ERROR event.
     */
    override fun onAdFailed(eventPayload: EventPayload?) {
        Logger.d(
            tag,
            StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 94))
                .append(contextInfo())
                .append(StringDecoder.decodeString(byteArrayOf(), 215))
                .append(eventPayload?.toJson())
                .toString()
        )

        if (hasListeners()) {
            notifyListeners(LoadEvent.ERROR)
        }
    }

    /**
     * When no message is passed, the default is decoded anew on each call; the message then goes
     * to emitEvent with CLICKED.
     */
    fun logLoad(
        message: String = StringDecoder.decodeString(byteArrayOf(), 61)
    ) {
        Logger.d(
            tag,
            AdTypeFormatter.finishMessage(
                byteArrayOf(), 131,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 23)).append(contextInfo())
            ),
        )
        emitEvent(LoadEvent.CLICKED, message)
    }

    /**
     * Logs, then emits FAILED with the given or default message.
     */
    fun logFailure(
        message: String = StringDecoder.decodeString(byteArrayOf(), 104)
    ) {
        Logger.d(
            tag,
            AdTypeFormatter.finishMessage(
                byteArrayOf(), 9,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 217)).append(contextInfo())
            ),
        )
        emitEvent(LoadEvent.FAILED, message)
    }

    /**
     * Emits the same FAILED event as logFailure, with a fixed decoded message.
     */
    override fun onAdUnavailable() {
        Logger.d(
            tag,
            AdTypeFormatter.completeMessage(
                byteArrayOf(), 54,
                StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 253)).append(contextInfo())
            )
        )
        emitEvent(LoadEvent.FAILED, StringDecoder.decodeString(byteArrayOf(), 250))
    }
}
