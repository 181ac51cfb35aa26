package com.app.util

import json.core.util.JsonUtils

/** JSON text to objects, as json.core.util.JsonUtils does. */
object ObjectConverter {
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = JsonUtils.fromJson(json ?: "", type)
}
