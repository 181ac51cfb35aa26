/*
 * Receives ad lifecycle callbacks from AdMonitor as an AdParamCallback and writes a debug log line
 * for each addition, state change and event. Shown ads also have their parameters sent through
 * EventReporter. When an ad finishes loading and AdCache has its placement enabled, the ad's
 * priority, key and expiry are wrapped in an AdAsset, whose readiness is checked against the ad
 * itself, and enqueued. The class holds no mutable fields; it shares only its lazily created
 * singleton and the global EventReporter and AdCache instances.
 */
package app.ads.core.manager.view

import app.ads.platform.base.ad.AdCache
import app.ads.platform.base.ad.cache.entry.AdAsset
import app.ads.platform.base.ad.cache.entry.AdKey
import app.ads.platform.base.ad.level.LogLevel
import app.ads.platform.base.log.log
import app.ads.platform.base.report.EventReporter
import app.state.event.Supplier
import app.common.text.builder.helper.DecodedStringBuilder
import app.sdk.ad.manager.AdMonitor
import app.sdk.ad.manager.AdRequest
import ad.manager.ColdSplashListener
import ad.manager.EventPayload
import com.app.util.StringDecoder
import java.util.Locale

class ConsentService : AdMonitor.AdParamCallback {
    companion object {
        /**
         * The object is built on the first read of instance, and kotlin.lazy's default
         * synchronized mode makes concurrent first reads get the same object.
         */
        private val instanceLazy = kotlin.lazy { ConsentService() }
        val instance: ConsentService get() = instanceLazy.value

        @JvmField
        val REPORT_PREFIX: String = StringDecoder.decodeString(
            byteArrayOf(),
            122
        )
    }

    // Reports the ad's parameters twice under differently prefixed event names when it is shown.
    private fun reportEventParams(ad: AdRequest?, event: Int) {
        // Null ads produce no report.
        if (ad == null) return
        // Any event other than EVENT_SHOW is dropped here, so onEvent can call this for every
        // event.
        if (AdRequest.EVENT_SHOW != event) return
        // The first report pairs a name built from a decoded prefix plus slotName with the
        // CATEGORY-scoped params; the second below uses REPORT_PREFIX plus slotName with the
        // TAG-scoped params.
        EventReporter.instance.reportEvent(
            DecodedStringBuilder.appendDecodedAndBuild(
                byteArrayOf(),
                251,
                StringBuilder().append(
                    StringDecoder.decodeString(
                        byteArrayOf(),
                        233
                    )
                ).append(ad.slotName)
            ), ad.getParams(AdRequest.ParamScope.CATEGORY)
        )
        EventReporter.instance.reportEvent(
            DecodedStringBuilder.appendDecodedAndBuild(
                byteArrayOf(),
                124,
                StringBuilder().append(REPORT_PREFIX).append(ad.slotName)
            ), ad.getParams(AdRequest.ParamScope.TAG)
        )
    }

    /**
     * Turns an event code into a label for the log line in onEvent.
     */
    private fun describeEvent(ot: Int): String {
        val str = when (ot) {
            AdRequest.EVENT_REQUEST -> StringDecoder.decodeString(
                byteArrayOf(),
                79
            )

            AdRequest.EVENT_LOAD_FAILED -> StringDecoder.decodeString(
                byteArrayOf(),
                181
            )

            AdRequest.EVENT_LOADED -> StringDecoder.decodeString(
                byteArrayOf(),
                204
            )

            AdRequest.EVENT_CLICK -> StringDecoder.decodeString(
                byteArrayOf(),
                101
            )

            AdRequest.EVENT_SHOW -> StringDecoder.decodeString(
                byteArrayOf(),
                112
            )

            AdRequest.EVENT_CLOSE -> StringDecoder.decodeString(
                byteArrayOf(),
                201
            )

            AdRequest.EVENT_REWARD -> StringDecoder.decodeString(
                byteArrayOf(),
                1
            )

            AdRequest.EVENT_EXPIRE -> StringDecoder.decodeString(
                byteArrayOf(),
                246
            )

            else -> ""
        }
        // The raw code is always appended in brackets, so an unknown code such as 42 still prints
        // as "[42]" through the empty else branch.
        return "$str[$ot]"
    }

    /**
     * A null ad gives a fixed decoded placeholder instead of failing, which lets every callback
     * log even without an ad.
     */
    private fun describeAd(ad: AdRequest?): String {
        return if (ad == null) StringDecoder.decodeString(
            byteArrayOf(),
            89
        ) else StringBuilder().run {
            // Fields are joined in a fixed order with decoded separators: network, type,
            // placementId, status lowercased with the default locale, priority, then expireTime.
            append(StringDecoder.decodeString(byteArrayOf(), 59)).append(ad.network)
                .append(
                    StringDecoder.decodeString(
                        byteArrayOf(),
                        131
                    )
                ).append(ad.type)
                .append(StringDecoder.decodeString(byteArrayOf(), 51))
                .append(ad.placementId)
                .append(StringDecoder.decodeString(byteArrayOf(), 33))
                .append(ad.status.lowercase(Locale.getDefault()))
                .append(StringDecoder.decodeString(byteArrayOf(), 161))
                .append(ad.priority).append(StringDecoder.decodeString(byteArrayOf(), 46))
                .append(ad.expireTime)
            toString()
        }
    }

    // Only failed loads carry error details; every other event yields an empty string.
    private fun describeError(ad: AdRequest?, event: Int): String {
        if (event == AdRequest.EVENT_LOAD_FAILED
        ) {
            // The let returns straight out of describeError; a null ad or null errorInfo falls
            // through to the empty string below.
            ad?.errorInfo?.let { lie ->
                return StringBuilder().run {
                    append(
                        StringDecoder.decodeString(
                            kotlin.ByteArray(0),
                            195
                        )
                    )
                    // Each of value, level, name and category is appended only when non-empty, so
                    // a missing part leaves no separator behind.
                    if (!lie.value.isNullOrEmpty())
                        append(
                            StringDecoder.decodeString(
                                kotlin.ByteArray(0),
                                27
                            )
                        ).append(lie.value).append(StringDecoder.decodeString(byteArrayOf(), 161))
                    if (!lie.level.isNullOrEmpty())
                        append(
                            StringDecoder.decodeString(
                                kotlin.ByteArray(0),
                                133
                            )
                        ).append(lie.level).append(
                            StringDecoder.decodeString(
                                kotlin.ByteArray(0),
                                195
                            )
                        )
                    if (!lie.name.isNullOrEmpty())
                        append(
                            StringDecoder.decodeString(
                                kotlin.ByteArray(0),
                                154
                            )
                        ).append(lie.name).append(
                            StringDecoder.decodeString(
                                kotlin.ByteArray(0),
                                192
                            )
                        )
                    if (!lie.category.isNullOrEmpty())
                        append(
                            StringDecoder.decodeString(
                                kotlin.ByteArray(0),
                                40
                            )
                        ).append(lie.category)
                    // The builder is finished with a decoded suffix before being returned.
                    DecodedStringBuilder.appendDecodedAndBuild(byteArrayOf(), 118, this)
                }
            }
        }

        return ""
    }

    /**
     * An addition is logged only; nothing is reported or cached.
     */
    override fun onAdded(ad: AdRequest?) {
        val msg = StringDecoder.decodeString(
            byteArrayOf(),
            140
        ) + describeAd(ad)
        log(
            LogLevel.DEBUG,
            StringDecoder.decodeString(
                byteArrayOf(),
                66
            ),
            msg
        )
    }

    /**
     * Removal is ignored.
     */
    override fun onRemoved(ad: AdRequest?) {
    }

    override fun onChanged(ad: AdRequest?, mode: ColdSplashListener?, code: EventPayload?) {
        // SUCCESS logs just the ad description; any other mode, null included, also logs the
        // payload details.
        if (mode == ColdSplashListener.SUCCESS) {
            log(
                LogLevel.DEBUG,
                StringDecoder.decodeString(
                    byteArrayOf(),
                    88
                ),
                StringDecoder.decodeString(
                    byteArrayOf(),
                    227
                ) + describeAd(ad)
            )
        } else {
            // When code is null, Kotlin string concatenation writes the literal text "null" for
            // the missing details.
            log(
                LogLevel.DEBUG,
                StringDecoder.decodeString(
                    byteArrayOf(),
                    190
                ),
                StringDecoder.decodeString(
                    byteArrayOf(),
                    169
                ) + describeAd(ad) + StringDecoder.decodeString(
                    byteArrayOf(),
                    81
                ) + code?.buildDetails()
            )
        }
    }

    override fun onEvent(ad: AdRequest?, event: Int) {
        // The three parts are joined by single spaces, so events other than EVENT_LOAD_FAILED
        // leave a trailing space from the empty error text.
        val msg = describeAd(ad) + " " + describeEvent(event) + " " + describeError(ad, event)
        log(
            LogLevel.DEBUG,
            StringDecoder.decodeString(
                byteArrayOf(),
                30
            ),
            DecodedStringBuilder.appendDecodedWithTextAndBuild(byteArrayOf(), 126, StringBuilder(), msg)
        )
        // Reporting runs after logging for every event; reportEventParams filters for EVENT_SHOW
        // itself.
        reportEventParams(ad, event)
        // Copying the fields into locals lets the null checks below smart-cast them for the AdKey
        // constructor.
        val network = ad?.network
        val corId = ad?.placementId
        val typed = ad?.type
        // Only EVENT_LOADED with network, placementId and type all present reaches the cache.
        if (event == AdRequest.EVENT_LOADED && network != null && corId != null && typed != null && ad != null) {
            AdCache.instance.let { d ->
                if (d.isEnabled(corId)) {
                    val t = ad.priority
                    val expireTime = ad.expireTime
                    val w = AdAsset(
                        t,
                        AdKey(network, typed, corId),
                    )
                    w.setExpireTime(expireTime)
                    // Readiness is not snapshotted; the supplier reads ad.isReady each time it is
                    // called, so the cached asset tracks the ad's current state.
                    w.setReadyCheck(Supplier { ad.isReady })
                    // The asset is queued with the ad's priority and expiry already set, so the
                    // cache sees both values when the entry arrives.
                    d.enqueue(w)
                }
            }
        }
    }
}
