package app.factory.entry

import app.cache.model.ApiResponse
import app.config.remote.RuleConfig
import app.crypto.aes.JsonUtils
import app.db.dao.SettingsStore
import com.google.gson.reflect.TypeToken
import com.app.util.StringDecoder

object ConfigReader {
    fun read(): ApiResponse<RuleConfig>? {
        var result: ApiResponse<RuleConfig>? = null
        val type = object : TypeToken<ApiResponse<RuleConfig>>() {}.type
        val json =
            SettingsStore.getString(StringDecoder.decodeString(byteArrayOf(), 183)).takeIf { it.isNotEmpty() }
                ?: return result
        result = JsonUtils.fromJsonType(json, type)
        return result
    }
}
