/*
 * Loads content-feed ads through the ad SDK's NativeCPUManager and returns them as a TaggedValue
 * holding an ItemGroupBase. The two public loaders run on the IO dispatcher and read the shared
 * app code from FragmentState. If that code or its app id is missing, they stop with a
 * message-only value. Otherwise they pass a fixed list scene and a ChannelText to requestCpuAd.
 * requestCpuAd suspends until the listener built by CpuAdProvider delivers a result, and it reuses
 * a user id kept in PrefsHelper across calls.
 */
package app.binding.data.source.consent

import app.cpu.ad.CpuAdProvider
import app.cpu.ad.ItemGroupBase
import app.crypto.aes.AppHolder
import app.prefs.PrefsHelper
import app.state.event.Callback2
import app.state.event.Resource as TaggedValue
import app.ui.fragments.FragmentState
import app.ui.fragments.model.ChannelText
import com.app.util.StringDecoder
import com.baidu.mobads.sdk.api.CPUAdRequest
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.NativeCPUManager
import java.util.UUID
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CpuAdLoader {
    /**
     * Requests a single ad with list scene 19, no keywords and userConfig. The SDK is reached only
     * when shareConfig, its app code and a non-empty app id are all present.
     */
    suspend fun loadDefaultFeed(): TaggedValue<ItemGroupBase> {
        return withContext(Dispatchers.IO) {
            val shareConfig = FragmentState.getInstance().shareConfig
            if (shareConfig == null) {
                return@withContext TaggedValue.create(message = StringDecoder.decodeString(byteArrayOf(), 67))
            }
            val appInfo = shareConfig.getAppCode()
                ?: return@withContext TaggedValue.create(message = StringDecoder.decodeString(byteArrayOf(), 11))
            val appId = appInfo.getAppIdValue()
            // Both a null and an empty app id end here, so the SDK manager is never built with a
            // blank id.
            if (appId == null || appId.isNullOrEmpty()) {
                return@withContext TaggedValue.create(message = StringDecoder.decodeString(byteArrayOf(), 8))
            }
            val channelId = appInfo.channelId.toString()
            val config = userConfig
            requestCpuAd(
                1,
                channelId,
                appId,
                config,
                19,
                null
            )
        }
    }

    /**
     * Runs the same checks as loadDefaultFeed, but the caller picks the ad count and keywords, and
     * the request uses list scene 15 with sceneConfig.
     */
    suspend fun loadFeed(
        keyWords: String,
        adCount: Int
    ): TaggedValue<ItemGroupBase> {
        return withContext(Dispatchers.IO) {
            val shareConfig = FragmentState.getInstance().shareConfig
            if (shareConfig == null) {
                return@withContext TaggedValue.create(message = StringDecoder.decodeString(byteArrayOf(), 153))
            }
            val appInfo = shareConfig.getAppCode()
                ?: return@withContext TaggedValue.create(message = StringDecoder.decodeString(byteArrayOf(), 193))
            val appId = appInfo.getAppIdValue()
            if (appId == null || appId.isNullOrEmpty()) {
                return@withContext TaggedValue.create(message = StringDecoder.decodeString(byteArrayOf(), 87))
            }
            val config = sceneConfig
            val channelId = appInfo.channelId.toString()
            requestCpuAd(
                adCount,
                channelId,
                appId,
                config,
                15,
                keyWords
            )
        }
    }

    /**
     * Turns the SDK's callback into a suspend call: the coroutine stays suspended until
     * OpenListener invokes accept, and the value passed to accept becomes this method's return
     * value.
     */
    suspend fun requestCpuAd(
        adCount: Int,
        channelId: String,
        baiduAppId: String,
        adConfig: ChannelText,
        listScene: Int,
        keyWords: String?
    ): TaggedValue<ItemGroupBase> {
        return suspendCoroutine<TaggedValue<ItemGroupBase>> { continuation ->
            val cpuAdProvider = CpuAdProvider(StringDecoder.decodeString(byteArrayOf(), 211))
            cpuAdProvider.config = adConfig
            val nativeCPUManager = NativeCPUManager(
                AppHolder.instance.context,
                baiduAppId,
                cpuAdProvider.OpenListener(
                    object : Callback2<TaggedValue<ItemGroupBase>> {
                        override fun accept(it: TaggedValue<ItemGroupBase>) {
                            continuation.resume(it)
                        }
                    }
                )
            )
            val builder = CPUAdRequest.Builder()
            builder.setDownloadAppConfirmPolicy(1)
            // A stored user id is reused; otherwise a new 16-character one is generated and saved
            var userId = PrefsHelper.getString(StringDecoder.decodeString(byteArrayOf(), 131), "")
            if (userId.isEmpty()) {
                userId = UUID.randomUUID().toString().replace(StringDecoder.decodeString(byteArrayOf(), 48), "").substring(0, 16)
                PrefsHelper.putString(StringDecoder.decodeString(byteArrayOf(), 188), userId)
            }
            builder.setCustomUserId(userId)
            builder.setListScene(listScene)
            // Keywords are added only when non-empty, and loadDefaultFeed passes null, so its
            // requests never carry any.
            if (!keyWords.isNullOrEmpty()) {
                builder.setKeyWords(keyWords)
            }
            builder.addExtra(StringDecoder.decodeString(byteArrayOf(), 7), StringDecoder.decodeString(byteArrayOf(), 37))
            // Maps the app's font setting to the landing-page font size: 1 gives LARGE, 2 gives
            // EXTRA_LARGE, and any other value, such as 0 or 3, gives REGULAR.
            val lpSize = when (FragmentState.getInstance().fontSize) {
                1 -> CpuLpFontSize.LARGE
                2 -> CpuLpFontSize.EXTRA_LARGE
                else -> CpuLpFontSize.REGULAR
            }
            builder.setLpFontSize(lpSize)
            builder.setSubChannelId(channelId)
            nativeCPUManager.setRequestParameter(builder.build())
            // The timeout is given in milliseconds, so 10000 allows each request 10 seconds.
            nativeCPUManager.setRequestTimeoutMillis(10000)
            // A non-numeric channelNumber falls back to 1022. For example, "1001" loads from
            // channel 1001, while "" or "abc" loads from 1022.
            val channel = adConfig.channelNumber.toIntOrNull() ?: 1022
            nativeCPUManager.loadAd(adCount, channel, true)
        }
    }

    /**
     * userConfig feeds loadDefaultFeed and sceneConfig feeds loadFeed; both are built once, when
     * the companion object is initialised, and then shared by every call.
     */
    companion object {
        @JvmStatic
        val userConfig = ChannelText(StringDecoder.decodeString(byteArrayOf(), 22), StringDecoder.decodeString(byteArrayOf(), 51))

        @JvmStatic
        val sceneConfig = ChannelText(StringDecoder.decodeString(byteArrayOf(), 170), StringDecoder.decodeString(byteArrayOf(), 143))

        @JvmField
        val LOG_TAG: String = StringDecoder.decodeString(byteArrayOf(), 182)
    }
}
