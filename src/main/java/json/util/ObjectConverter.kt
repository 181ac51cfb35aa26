package json.util

import json.core.util.JsonUtils

/** JSON text to a list of objects, as [JsonUtils.fromJsonList] reads it. */
object ObjectConverter {
    @JvmStatic
    fun <T> parse(json: String, type: Class<T>): List<T> = JsonUtils.fromJsonList(json, type)
}
