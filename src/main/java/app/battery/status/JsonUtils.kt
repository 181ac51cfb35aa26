/*
 * Wraps Gson serialising and parsing with a fresh Gson per call; any exception is printed and
 * turned into a null result.
 */
package app.battery.status

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtils {
    fun toJson2(`object`: Any): String? {
        try {
            return Gson().toJson(`object`)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    /**
     * Takes a reflect Type so generic targets can be parsed; T is not checked against it.
     */
    fun <T> fromJson2(json: String, clazz: Type): T? {
        try {
            return Gson().fromJson<T>(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    fun <T> fromJson3(json: String, clazz: Class<T>): T? {
        try {
            return Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
