package app.factory.entry

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.binding.layout.EventReporter
import app.binding.layout.SdkManager
import app.cache.model.ApiResponse
import app.config.remote.AppConfig
import app.core.sdk.feature.config.RemoteConfig
import com.app.util.StringDecoder
import kotlinx.coroutines.flow.first

object PageLoader {
    suspend fun load(data: MutableLiveData<ApiResponse<AppConfig>>, config: AppConfig): ApiResponse<AppConfig> {
        try {
            RemoteConfig.obtain().fetch { fetchPage(config, data, it) }
        } catch (e: Exception) {
            data.postValue(ApiResponse.failure(message = e.message.toString()))
        }
        // Waits for the first response posted by the fetch callback or the failure above
        return data.asFlow().first()
    }

    // Copies the non-empty remote values into the config and posts it as a successful response
    private fun fetchPage(config: AppConfig, data: MutableLiveData<ApiResponse<AppConfig>>, i: Int) {
        var featureValue = RemoteConfig.obtain().getString(StringDecoder.decodeString(byteArrayOf(), 115))
        if (featureValue.isNotEmpty()) {
            if (featureValue == StringDecoder.decodeString(byteArrayOf(), 2)) {
                EventReporter.report(StringDecoder.decodeString(byteArrayOf(), 74), mapOf(
                    StringDecoder.decodeString(byteArrayOf(), 155) to SdkManager.getDeviceInfoInstance().getInfo(),StringDecoder.decodeString(byteArrayOf(), 40) to StringDecoder.decodeString(byteArrayOf(), 12)))
            }
            config.featureA = featureValue
        }

        val privacyEnabled = RemoteConfig.obtain().getString(StringDecoder.decodeString(byteArrayOf(), 131)).toIntOrNull() ?: 1 > 0
        config.privacy = ( if (privacyEnabled) StringDecoder.decodeString(byteArrayOf(), 160) else StringDecoder.decodeString(byteArrayOf(), 220))

        val wallpaper = RemoteConfig.obtain().getValue(StringDecoder.decodeString(byteArrayOf(), 4))
        if (wallpaper.isNotEmpty()) {
            config.wallpaper = wallpaper
        }

        val displayOption = RemoteConfig.obtain().getValue(StringDecoder.decodeString(byteArrayOf(), 217))
        if (displayOption.isNotEmpty()) {
            config.displayOption = displayOption
        }

        val widget = RemoteConfig.obtain().getValue(StringDecoder.decodeString(byteArrayOf(), 213))
        if (widget.isNotEmpty()) {
            config.widget = widget
        }

        val extraParams = RemoteConfig.obtain().getValue(StringDecoder.decodeString(byteArrayOf(), 240))
        if (extraParams.isNotEmpty()) {
            config.extraParams = extraParams
        }

        EventReporter.report(StringDecoder.decodeString(byteArrayOf(), 63), mapOf<String, Any>(
            StringDecoder.decodeString(byteArrayOf(), 233) to extraParams)
        )

        data.postValue(ApiResponse.success(config))
    }
}
