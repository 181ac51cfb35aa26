/*
 * Converts objects to and from JSON with a new Gson instance per call. Each method catches any
 * Exception, prints its stack trace and returns null, and the two unsuffixed methods delegate to
 * the numbered ones.
 */
package app.crypto.aes

import com.google.gson.Gson

import java.lang.reflect.Type

object JsonUtils {

    fun toJson3(src: Any): String? {
        return try {
            val gson = Gson()
            gson.toJson(src)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * T is not checked against type here, so a mismatch surfaces as a ClassCastException at the
     * caller.
     */
    fun <T> fromJsonType(json: String, type: Type): T? {
        return try {
            val gson: Gson = Gson()
            gson.fromJson(json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun <T> fromJson4(json: String, clazz: Class<T>): T? {
        return try {
            val gson: Gson = Gson()
            gson.fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** The value of [json] read as [type]. */
    fun fromJson(json: String, type: Type): Any? = fromJsonType<Any>(json, type)

    fun toJson(src: Any): String? = toJson3(src)
}
