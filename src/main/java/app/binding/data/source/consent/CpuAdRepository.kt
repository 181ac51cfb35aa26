/*
 * Supplies paged feed content from the mobads native CPU SDK behind the PageRemoteSource
 * interface, along with fixed channel lists and a small per-channel cache. loadPage runs on the IO
 * dispatcher and reads the shared ShareConfig and its app code. Only when an app id is present
 * does it hand off to requestNativeAd, which suspends until the SDK listener delivers a Resource.
 * fetchEntry is loadPage with the default channel. checkItem and insertItem share adCache: the
 * first stores a group under its channel code, the second reads it back, and both do nothing while
 * ShareConfig reports disabled.
 */
package app.binding.data.source.consent

import app.cpu.ad.AdTypeFormatter
import app.cpu.ad.CpuAdProvider
import app.cpu.ad.ItemGroupBase
import app.crypto.aes.AppHolder
import app.crypto.aes.log.printer.JsonLogger
import app.prefs.PrefsHelper
import app.ui.fragments.model.ShareConfig
import app.repository.source.ChannelItem
import app.binding.remote.PageRemoteSource
import app.state.event.Resource
import com.ui.fragments.search.data.config.SdkConfig
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.NativeCPUManager
import com.app.util.StringDecoder
import java.lang.ref.WeakReference
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpuAdRepository : PageRemoteSource {

    /**
     * Channel passed to loadPage by fetchEntry, whose callers give no channel of their own.
     */
    private val defaultChannel: ChannelItem = ChannelItem(
        StringDecoder.decodeString(byteArrayOf(), 245),
        StringDecoder.decodeString(byteArrayOf(), 146)
    )

    /**
     * Keyed by channel code. Values are weak, so a group stored by checkItem can be collected, and
     * insertItem then yields null even though the key remains. Storing a second group for the same
     * channel replaces the first.
     */
    private val adCache = HashMap<String, WeakReference<ItemGroupBase?>?>()


    companion object {
        // Built at most once, on the first access to instance; the synchronized lazy guards
        // concurrent first calls.
        private val instanceLazy: Lazy<CpuAdRepository> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CpuAdRepository() }
        @JvmStatic
        val instance: CpuAdRepository
            get() = instanceLazy.value

        @JvmField
        val logTag: String = StringDecoder.decodeString(byteArrayOf(), 170)
    }

    /**
     * Sets the SDK permission flags while an instance is built, so they are in place before any
     * requestNativeAd call on that instance.
     */
    init {
        MobadsPermissionSettings.setPermissionReadDeviceID(true)
        MobadsPermissionSettings.setPermissionAppList(true)
    }

    override suspend fun loadPage(
        token: String,
        param: ChannelItem,
        pageSize: Int
    ): Resource<ItemGroupBase> = withContext(Dispatchers.IO) {
        // Each missing step returns an error Resource with its own message instead of throwing: no
        // config, no app code, or a null or empty app id.
        val config = ShareConfig.getInstance().config
            ?: return@withContext Resource.Factory.create<ItemGroupBase>(
                message = StringDecoder.decodeString(byteArrayOf(), 97)
            )

        val adConfig = config.getAppCode()
        if (adConfig == null) return@withContext Resource.Factory.create<ItemGroupBase>(
            message = StringDecoder.decodeString(byteArrayOf(), 113)
        )

        val appId = adConfig.getAppIdValue()
        if (appId.isNullOrEmpty()) return@withContext Resource.Factory.create<ItemGroupBase>(
            message = StringDecoder.decodeString(byteArrayOf(), 207)
        )

        // The token becomes the SDK channel argument, and the app code's code becomes the
        // sub-channel label.
        requestNativeAd(token, pageSize, appId, adConfig.getCode(), param)
            ?: Resource.Factory.create<ItemGroupBase>(
                message = StringDecoder.decodeString(byteArrayOf(), 208)
            )
    }

    override suspend fun fetchEntry(token: String, pageSize: Int): Resource<ItemGroupBase> =
        loadPage(token, defaultChannel, pageSize)

    override suspend fun insertItem(item: ChannelItem): ItemGroupBase? {
        // While sharing is disabled, reads return null even if an entry was stored earlier.
        val ref = if (ShareConfig.getInstance().isEnabled)
            adCache[item.getCode()] else null
        return ref?.get()
    }

    override suspend fun checkItem(item: ItemGroupBase): Boolean {
        // Returns true only when the group was stored. A group with no channel, or any call while
        // disabled, leaves the cache unchanged and returns false.
        if (ShareConfig.getInstance().isEnabled) {
            val channel = item.getChannel()
            if (channel != null) {
                adCache[channel.getCode()] = WeakReference(item)
                return true
            }
        }
        return false
    }

    override suspend fun listItems(pageIndex: Int): Resource<List<ChannelItem>> {
        val items = mutableListOf<ChannelItem>()
        // Page 0 yields eleven channels and page 2 yields eight. Any other index, including 1 and
        // negatives, yields an empty list wrapped the same way.
        when (pageIndex) {
            0 -> items += listOf(
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 213), StringDecoder.decodeString(byteArrayOf(), 250)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 77), StringDecoder.decodeString(byteArrayOf(), 155)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 81), StringDecoder.decodeString(byteArrayOf(), 13)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 234), StringDecoder.decodeString(byteArrayOf(), 24)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 62), StringDecoder.decodeString(byteArrayOf(), 29)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 195), StringDecoder.decodeString(byteArrayOf(), 84)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 15), StringDecoder.decodeString(byteArrayOf(), 255)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 33), StringDecoder.decodeString(byteArrayOf(), 119)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 212), StringDecoder.decodeString(byteArrayOf(), 254)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 232), StringDecoder.decodeString(byteArrayOf(), 30)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 64), StringDecoder.decodeString(byteArrayOf(), 151))
            )
            2 -> items += listOf(
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 119), StringDecoder.decodeString(byteArrayOf(), 149)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 179), StringDecoder.decodeString(byteArrayOf(), 26)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 105), StringDecoder.decodeString(byteArrayOf(), 244)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 68), StringDecoder.decodeString(byteArrayOf(), 34)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 31), StringDecoder.decodeString(byteArrayOf(), 88)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 97), StringDecoder.decodeString(byteArrayOf(), 54)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 185), StringDecoder.decodeString(byteArrayOf(), 40)),
                ChannelItem(StringDecoder.decodeString(byteArrayOf(), 60), StringDecoder.decodeString(byteArrayOf(), 190))
            )
        }
        return Resource.Factory.list(items)
    }

    /**
     * Suspends until the CpuAdProvider listener passes its result to resume. The coroutine
     * completes only through that callback, returning whatever Resource the provider hands over.
     */
    suspend fun requestNativeAd(
        supChannel: String,
        adCount: Int,
        appSid: String,
        bdLabel: String,
        channelParam: ChannelItem
    ): Resource<ItemGroupBase> = suspendCoroutine { continuation ->
        val provider = CpuAdProvider(StringDecoder.decodeString(byteArrayOf(), 133))
        provider.setChannel(channelParam)
        val nativeAdManager = NativeCPUManager(
            AppHolder.getContext(),
            appSid,
            provider.OpenListener { ad -> continuation.resume(ad) }
        )

        // 自定义广告请求参数
        val requestParameters = CPUAdRequest.Builder().apply {
            setDownloadAppConfirmPolicy(1)
            val uniqId = PrefsHelper.getString(
                StringDecoder.decodeString(byteArrayOf(), 197),
                ""
            )
            // Generate and persist a 16-character user id on first use
            val userId = uniqId.ifEmpty {
                val uniqueId = UUID.randomUUID()
                // The UUID text has the decoded separator removed and is then cut to its first 16
                // characters.
                val generatedId = uniqueId.toString()
                    .replace(
                        StringDecoder.decodeString(byteArrayOf(), 233), ""
                    )
                    .substring(0, 16)
                PrefsHelper.putString(
                    StringDecoder.decodeString(byteArrayOf(), 247),
                    generatedId
                )
                generatedId
            }
            setCustomUserId(userId)
            val fontSizeLevel = ShareConfig.getInstance().getLabelLevel()
            // Maps the configured level: 1 gives LARGE, 2 gives EXTRA_LARGE, and any other value,
            // such as 0 or 3, falls back to REGULAR.
            val fontSize = when (fontSizeLevel) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            setLpFontSize(fontSize)
            val debugTag = StringDecoder.decodeString(byteArrayOf(), 217)
            // The same builder is passed to both formatter calls, first with appSid and then with
            // bdLabel. The second call's string result is what gets logged under debugTag.
            val builderMessage = StringBuilder()
            AdTypeFormatter.ErrorMessageBuilder.appendDecoded(byteArrayOf(), 17, builderMessage, appSid)
            JsonLogger.debug(
                SdkConfig,
                debugTag,
                AdTypeFormatter.ErrorMessageBuilder.appendDecodedToString(byteArrayOf(), 21, builderMessage, bdLabel)
            )
            setSubChannelId(bdLabel)

        }.build()
        nativeAdManager.setRequestParameter(requestParameters)
        // Request timeout of 10000 ms, that is ten seconds.
        nativeAdManager.setRequestTimeoutMillis(10000)
        // A channel code that parses as an integer is used as the slot id; for example, "1080"
        // gives 1080. A non-numeric code such as "news", or an empty one, falls back to 1022.
        val adSlotId = channelParam.getCode().toIntOrNull() ?: 1022
        // Asks for adCount items in the chosen slot. The outcome reaches the suspended caller only
        // through the listener given to the manager above.
        nativeAdManager.loadAd(adCount, adSlotId, true)
    }
}
