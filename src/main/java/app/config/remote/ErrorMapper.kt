/*
 * Turns a throwable, a reason, a numeric code or a message into a single-entry string map. Each
 * key comes from StringDecoder, and some values do too. mapException tests the throwable against
 * exception types in a fixed order and falls back to a default entry; exceptionParams only
 * forwards to it. The other builders wrap one value supplied by the caller. Every call returns a
 * new arrayMapOf map.
 */
package app.config.remote

import android.net.ParseException
import androidx.collection.arrayMapOf
import com.app.util.StringDecoder
import com.google.gson.JsonParseException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.jvm.JvmStatic
import org.json.JSONException

object ErrorMapper {

    @JvmField
    val KEY_REASON = StringDecoder.decodeString(byteArrayOf(), 195)
    @JvmField
    val KEY_CODE = StringDecoder.decodeString(byteArrayOf(), 2)
    @JvmField
    val KEY_DETAIL = StringDecoder.decodeString(byteArrayOf(), 210)
    @JvmField
    val KEY_MESSAGE = StringDecoder.decodeString(byteArrayOf(), 44)
    private val KEY_ERROR_TYPE = StringDecoder.decodeString(byteArrayOf(), 199)
    private val KEY_ERROR_NAME = StringDecoder.decodeString(byteArrayOf(), 187)
    private val KEY_SOURCE = StringDecoder.decodeString(byteArrayOf(), 236)

    /**
     * 按异常类型生成对应的键值对
     */
    @JvmStatic
    fun mapException(e: Throwable): Map<String, String> {
        // The first matching branch wins, so a new type placed below its own supertype would never
        // be reached. Keys in these branches are decoded again on every call. For a
        // ConfigException, `to` binds more loosely than `+`, so with errorCode 5 the value is the
        // decoded prefix followed by "5".
        return when (e) {
            is windLevel.ApiException ->
                arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 232) to e.code.toString())
            is JsonParseException ->
                arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 137) to StringDecoder.decodeString(byteArrayOf(), 100))
            is JSONException ->
                arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 41) to StringDecoder.decodeString(byteArrayOf(), 231))
            is ParseException ->
                arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 83) to StringDecoder.decodeString(byteArrayOf(), 216))
            is ConnectException ->
                arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 146) to StringDecoder.decodeString(byteArrayOf(), 81))
            is java.net.UnknownHostException ->
                arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 18) to StringDecoder.decodeString(byteArrayOf(), 118))
            is ConfigException ->
                arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 253) to StringDecoder.decodeString(byteArrayOf(), 228) + e.errorCode)
            else ->
                arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 4) to StringDecoder.decodeString(byteArrayOf(), 25))
        }
    }

    /**
     * Same map as mapException.
     */
    @JvmStatic
    fun exceptionParams(e: Throwable): Map<String, String> = mapException(e)

    /**
     * Uses the shared KEY_REASON, so callers can read the entry back through that public field.
     */
    @JvmStatic
    fun reasonParams(reason: String): Map<String, String> = arrayMapOf(KEY_REASON to reason)

    /**
     * The code is stored as decimal text, so 404 becomes "404".
     */
    @JvmStatic
    fun ofCode(code: Int): Map<String, String> = arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 132) to code.toString())

    @JvmStatic
    fun ofMessage(message: String): Map<String, String> = arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 149) to message)
}
