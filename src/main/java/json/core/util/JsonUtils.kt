package json.core.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** JSON text to objects through Gson. */
object JsonUtils {
    private val gson = Gson()

    /** The object that [json] holds; throws when it holds none. */
    @JvmStatic
    fun <T> fromJson(json: String, type: Class<T>): T =
        gson.fromJson(json, type) ?: throw IllegalArgumentException("no ${type.simpleName} in \"$json\"")

    /** The list that [json] holds, empty for empty text. */
    @JvmStatic
    fun <T> fromJsonList(json: String, type: Class<T>): List<T> {
        if (json.isBlank()) return emptyList()
        return gson.fromJson<List<T>>(json, TypeToken.getParameterized(List::class.java, type).type) ?: emptyList()
    }
}
