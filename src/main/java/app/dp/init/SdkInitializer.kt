/*
 * Starts the DPSdk content SDK, either from a JSON settings string or from a bundled asset file.
 * startSdk builds one DPSdkConfig whose init listener posts the outcome to initStatus, then calls
 * tryApplySettings, which parses the JSON and passes the result to a method found by reflection.
 * If that succeeds, init gets a fixed decoded name; otherwise resolveAssetName searches the root
 * assets for one of two file names. mergeWithSetting separately joins the stored config mode with
 * a caller's mode.
 */
package app.dp.init

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.AdTypeFormatter
import app.crypto.aes.AppHolder
import app.crypto.aes.log.printer.JsonLogger
import app.ui.fragments.base.ShareHolder
import com.ui.fragments.search.data.config.SdkConfig
import com.app.util.StringDecoder
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.proguard.al.c
import com.bytedance.sdk.dp.proguard.by.q
import com.bytedance.sdk.dp.proguard.k.f
import com.bytedance.sdk.dp.proguard.r.b
import java.util.concurrent.atomic.AtomicInteger

object SdkInitializer {

    /**
     * The init listener writes here with postValue, so observers get the success flag on the main
     * thread whichever thread the SDK calls back on.
     */
    val initStatus = MutableLiveData<Boolean>()

    /** This initializer, under the name the news pages call it by. */
    val instance: SdkInitializer
        get() = this

    /**
     * startSdk checks this before doing anything else and returns with only a warning once it
     * holds 3 or more.
     */
    private val retryCount = AtomicInteger(0)

    @JvmField
    val httpClient: String = StringDecoder.decodeString(byteArrayOf(), 101)

    fun mergeWithSetting(mode: String? = null): String? {
        var baseMode: String? = ShareHolder.share().config()?.mode()
        // When either mode is null or empty, the stored mode comes back unchanged and may be null;
        // for example, mergeWithSetting() with no argument just returns the stored mode.
        if (baseMode.isNullOrEmpty() || mode.isNullOrEmpty()) return baseMode
        baseMode = AdTypeFormatter.joinDecoded(byteArrayOf(), 98, AdTypeFormatter.builderOf(baseMode), mode)
        return baseMode
    }

    // Joins the parts into one file name and returns it if such an asset exists.
    private fun findAssetName(vararg candidates: String): String? {
        try {
            // The parts are joined with no separator, so ("ab", "c.x") is matched as "abc.x".
            val combined = candidates.joinToString("") { it }
            // list("") covers only the root of the assets folder and needs an exact name match; a
            // null listing or an exception gives null.
            return AppHolder.instance.context.assets.list("")
                ?.firstOrNull { it == combined }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun resolveAssetName(): String {
        // takeUnless turns an empty first result into null so the seven-part name is tried next;
        // if neither exists, the empty name goes on to DPSdk.init.
        return findAssetName(
            StringDecoder.decodeString(byteArrayOf(), 141),
            StringDecoder.decodeString(byteArrayOf(), 152),
            StringDecoder.decodeString(byteArrayOf(), 195),
            StringDecoder.decodeString(byteArrayOf(), 222),
            StringDecoder.decodeString(byteArrayOf(), 111)
        )
            .takeUnless { it.isNullOrEmpty() }
            ?: findAssetName(
                StringDecoder.decodeString(byteArrayOf(), 5),
                StringDecoder.decodeString(byteArrayOf(), 216),
                StringDecoder.decodeString(byteArrayOf(), 205),
                StringDecoder.decodeString(byteArrayOf(), 134),
                StringDecoder.decodeString(byteArrayOf(), 35),
                StringDecoder.decodeString(byteArrayOf(), 28),
                StringDecoder.decodeString(byteArrayOf(), 104)
            )
            ?: ""
    }

    private fun tryApplySettings(jsonConfig: String?): Boolean {
        // Any exception from parsing or reflection becomes false, so startSdk falls back to the
        // asset path instead of failing.
        return runCatching {
            val settings = parseSettings(jsonConfig) ?: run {
                JsonLogger.log(
                    SdkConfig,
                    StringDecoder.decodeString(byteArrayOf(), 20),
                    StringDecoder.decodeString(byteArrayOf(), 95)
                )
                return@runCatching false
            }

            applySettings(settings)
            true
        }.getOrElse {
            it.printStackTrace()
            false
        }
    }

    private fun parseSettings(jsonConfig: String?): c? {
        // Null or empty JSON is logged and stops here, so the parsers below never see it.
        if (jsonConfig.isNullOrEmpty()) {
            JsonLogger.log(
                SdkConfig,
                StringDecoder.decodeString(byteArrayOf(), 205),
                StringDecoder.decodeString(byteArrayOf(), 251)
            )
            return null
        }
        // A null from b.a reaches tryApplySettings as missing settings, which is logged and
        // reported as false.
        return b.a(q.a(jsonConfig))
    }

    // Hands the parsed settings to a private static method looked up by reflection.
    private fun applySettings(settings: c) {
        val clazz = Class.forName(StringDecoder.decodeString(byteArrayOf(), 66))
        clazz.getDeclaredMethod(
            StringDecoder.decodeString(byteArrayOf(), 47),
            c::class.java
        ).apply {
            // The method is not public, so invoke needs this; the IllegalAccessException it would
            // otherwise throw ends up as false in tryApplySettings.
            isAccessible = true
            invoke(clazz, settings)
        }
    }

    fun startSdk(context: Context, jsonConfig: String?) {
        // The raw JSON is logged even when the guard below stops the start.
        JsonLogger.log(
            SdkConfig, StringDecoder.decodeString(byteArrayOf(), 160),
            AdTypeFormatter.appendDecoded(byteArrayOf(), 209, StringBuilder(), jsonConfig)
        )

        if (retryCount.get() >= 3) {
            JsonLogger.warn(
                SdkConfig,
                StringDecoder.decodeString(byteArrayOf(), 69),
                AdTypeFormatter.finishDecoded(
                    byteArrayOf(), 125,
                    StringBuilder().append(StringDecoder.decodeString(byteArrayOf(), 120))
                        .append(retryCount.get())
                )
            )
            return
        }

        // Debug logging is on and AppLog init is off; the same config is used by both init calls.
        val sdkConfig: DPSdkConfig = DPSdkConfig.Builder()
            .debug(true)
            .needInitAppLog(false)
            .initListener { success ->
                JsonLogger.log(
                    SdkConfig,
                    StringDecoder.decodeString(byteArrayOf(), 239),
                    AdTypeFormatter.appendDecodedFlag(byteArrayOf(), 29, StringBuilder(), success)
                )
                initStatus.postValue(success)
            }
            .build()

        // Settings are applied before either DPSdk.init call, and the result alone picks which
        // name init receives.
        val configApplied = tryApplySettings(jsonConfig)

        if (configApplied) {
            DPSdk.init(context, StringDecoder.decodeString(byteArrayOf(), 130), sdkConfig)
        } else {
            val assetName = resolveAssetName()
            JsonLogger.log(
                SdkConfig,
                StringDecoder.decodeString(byteArrayOf(), 220),
                AdTypeFormatter.appendDecoded(byteArrayOf(), 200, StringBuilder(), assetName)
            )
            DPSdk.init(context, assetName, sdkConfig)
        }

        // This log runs right after init is called and doesn't wait for the listener; the init
        // outcome arrives only through initStatus.
        JsonLogger.log(
            SdkConfig, StringDecoder.decodeString(byteArrayOf(), 103),
            StringDecoder.decodeString(byteArrayOf(), 52) + configApplied +
                StringDecoder.decodeString(byteArrayOf(), 246) + f.a.d
        )
    }
}
