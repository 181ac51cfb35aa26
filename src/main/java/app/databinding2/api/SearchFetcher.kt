/*
 * Makes one blocking HTTP call with the shared client and request, logs the status code and raw
 * body, and then parses the body as an ApiResult wrapping an IpLocation. A parse failure is logged
 * and gives null, while an exception thrown by execute reaches the caller.
 */
package app.databinding2.api

import app.core.log.Logger
import app.ip.model.ApiResult
import app.ip.model.IpLocation
import com.google.gson.reflect.TypeToken
import com.app.util.StringDecoder

class SearchFetcher {

    suspend fun fetch(): IpLocation? {
        val response = ApiClient.httpClient.newCall(ApiClient.request).execute()
        val body = response.body?.string()
        Logger.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 209),
            StringDecoder.decodeString(byteArrayOf(), 29) + response.code
        )
        Logger.logInfo(
            StringDecoder.decodeString(byteArrayOf(), 27),
            StringDecoder.decodeString(byteArrayOf(), 49) + body
        )
        val result = try {
            // The anonymous TypeToken subclass keeps the nested generic arguments, so Gson builds
            // IpLocation inside ApiResult rather than plain maps.
            ApiClient.gson.fromJson<ApiResult<IpLocation>>(body, object : TypeToken<ApiResult<IpLocation>>() {}.type)
        } catch (e: Exception) {
            Logger.logError(StringDecoder.decodeString(byteArrayOf(), 75), StringDecoder.decodeString(byteArrayOf(), 88) + e)
            null
        }
        // This is null when parsing failed or when the parsed result has no data.
        return result?.data
    }
}
