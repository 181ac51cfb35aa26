/*
 * Keeps a per-install ClickReport from an attribution API and publishes it through LiveData.
 * refreshUser prefers the copy cached as JSON in MMKV and calls fetchUserRemote only when no
 * readable copy exists, then posts the result on the main thread. fetchUserRemote runs on
 * Dispatchers.Default, builds its identifiers from the device id, OAID and package-name value, and
 * persists the response only for two result values. restoreCachedUser posts the cached copy
 * without any network call. MMKV and Gson are created lazily on first use.
 */
package app.feature.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.AppContext
import app.base.core.common.util.log.Logger2
import app.battery.status.MetaDataReader
import app.binding.layout.EventReporter
import app.binding.layout.SdkManager
import app.install.attribution.api.ApiProvider
import app.install.attribution.api.AttributionFlags
import app.feature.session.api.model.ClickReport
import app.install.attribution.device.DeviceIdProvider
import com.app.util.StringDecoder
import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import windLevel.ApiException

object UserSessionRepository {
    /**
     * Gives Java callers a static field for the singleton.
     */
    @JvmField val instance: UserSessionRepository = this

    private val mmkvLazy = lazy {
        MMKV.mmkvWithID(StringDecoder.decodeString(byteArrayOf(), 177))
    }
    private val gsonLazy = lazy { AppContext.getProvider().getGson() }

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and Main makes
     * LiveData.value assignments legal.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val userLiveData = MutableLiveData<ClickReport>()
    private val storageKey = StringDecoder.decodeString(byteArrayOf(), 169)

    val mmkv: MMKV
        get() = mmkvLazy.value

    private fun provideGson(): Gson = gsonLazy.value

    /**
     * Any exception yields null, and an ApiException's status code is first recorded through
     * AttributionFlags. A response that is not persisted is still returned.
     */
    private suspend fun fetchUserRemote(): ClickReport? = withContext(Dispatchers.Default) {
        return@withContext try {
            val appKey = MetaDataReader.getMetaData(AppContext.application, StringDecoder.decodeString(byteArrayOf(), 45), "")
            var deviceId = DeviceIdProvider.INSTANCE.getDeviceId()
            val oaid = SdkManager.getOaid()
            val androidId = SdkManager.getPackageNameValue()
            val channel: String

            // Fall back to other identifiers when no device ID is available
            if (deviceId.isEmpty()) {
                // Example: deviceId "", oaid "ab", androidId "x" gives channel "x", deviceId "ab"
                // and, since oaid is non-empty, triplet "ab".
                channel = androidId
                deviceId = oaid
            } else {
                channel = deviceId
            }
            // When both deviceId and oaid are empty, triplet and channel are both androidId.
            val triplet = if (oaid.isNotEmpty()) {
                deviceId
            } else {
                androidId
            }

            // Locale.ROOT keeps the uppercasing independent of the device locale. The last
            // argument is null when there is no OAID.
            val response = ApiProvider.getApi().requestAttribution(
                appKey,
                StringDecoder.decodeString(byteArrayOf(), 238),
                triplet.uppercase(Locale.ROOT),
                channel.uppercase(Locale.ROOT),
                if (oaid.isEmpty()) null else oaid.uppercase(Locale.ROOT)
            )
            val resultInfo = response.info?.result

            // Only these two results are reported and cached. Any other result is returned
            // unstored, so the next refresh fetches again.
            if (resultInfo == StringDecoder.decodeString(byteArrayOf(), 162) || resultInfo == StringDecoder.decodeString(byteArrayOf(), 154)) {

                EventReporter.report(
                    StringDecoder.decodeString(byteArrayOf(), 230),
                    mapOf(StringDecoder.decodeString(byteArrayOf(), 42) to if (response.info?.result == StringDecoder.decodeString(byteArrayOf(), 247)) {
                        StringDecoder.decodeString(byteArrayOf(), 240)
                    } else {
                        StringDecoder.decodeString(byteArrayOf(), 246)
                    })
                )

                mmkv.putString(StringDecoder.decodeString(byteArrayOf(), 128), provideGson().toJson(response))
            }

            response
        } catch (e: Exception) {
            if (e is ApiException) {
                AttributionFlags.INSTANCE.markFlagSet(e.statusCode)
            }
            null
        }
    }

    // Reads cached JSON; may return null when entry absent, invalid, or unreadable.
    private fun readCachedUser(): ClickReport? {
        val cached = mmkv.getString(StringDecoder.decodeString(byteArrayOf(), 14), "")
        val isEmpty = cached?.isNotEmpty() == true
        // A null or empty stored string means nothing is cached. Malformed JSON also yields null.
        if (!isEmpty) return null

        return try {
            provideGson().fromJson(cached, ClickReport::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun isMemberType(data: ClickReport?): Boolean {
        // Null data or null info yields false.
        return data?.info?.result == StringDecoder.decodeString(byteArrayOf(), 216)

    }

    /**
     * Posts the cached value to the LiveData on the main thread; returns false when nothing is cached.
     */
    fun restoreCachedUser(): Boolean {
        val cached = readCachedUser() ?: return false
        // The read happens on the calling thread, but the post is queued on Main, so observers may
        // see the value after this returns true.
        scope.launch {
            userLiveData.value = cached
        }
        return true
    }

    fun getAppConfig(): app.log.Logger2.DebugLogger {
        return Logger2.getLogger(StringDecoder.decodeString(byteArrayOf(), 167))
    }

    fun getLiveData(): LiveData<ClickReport> = userLiveData

    /** [getLiveData] under the name the device-id source calls. */
    fun userLiveData(): LiveData<ClickReport> = getLiveData()

    suspend fun refreshUser(): ClickReport? {
        val cached = readCachedUser()
        // A null result is also posted, replacing any earlier LiveData value.
        val result = cached ?: fetchUserRemote()
        withContext(Dispatchers.Main) {
            userLiveData.value = result
        }

        return result
    }
}
