package app.factory.entry

import app.cache.model.ApiResponse
import app.config.remote.TrackingEvent
import app.crypto.aes.JsonUtils
import app.db.dao.SettingsStore
import com.google.gson.reflect.TypeToken
import com.app.util.StringDecoder

object CachedPageReader {
    fun read(): ApiResponse<TrackingEvent>? {
        var result: ApiResponse<TrackingEvent>? = null
        val type = object : TypeToken<ApiResponse<TrackingEvent>>() {}.type
        val json =
            SettingsStore.getString(StringDecoder.decodeString(byteArrayOf(), 94)).takeIf { it.isNotEmpty() }
                ?: return result
        result = JsonUtils.fromJsonType(json, type)
        return result
    }
}
