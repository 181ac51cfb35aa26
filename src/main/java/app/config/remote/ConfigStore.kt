/*
 * Reads settings as strings from the config map of the current user data held by SessionRepository
 * and converts them to ints, booleans and arrays. Every typed getter goes through getConfigMap,
 * which reads under this object's lock, and returns a default or an empty result when there is no
 * user data or no such key.
 */
package app.config.remote

import app.core.config.remote.ConfigDefaults
import app.factory.SessionRepository
import kotlin.jvm.JvmStatic

object ConfigStore {
    @JvmStatic
    var baseUrl: String = ConfigDefaults.defaultBaseUrl()

    fun getString(paramString: String): String {
        val cfgMap = getConfigMap()
        return cfgMap?.get(paramString) ?: ""
    }

    fun getInt(key: String, defaultValue: Int): Int {
        val cfgMap = getConfigMap()
        val value = cfgMap?.get(key)
        if (value != null) {
            // Blank text and text that toInt rejects, such as "1.5" or " 7", both return
            // defaultValue.
            if (value.isEmpty()) return defaultValue
            try {
                return value.toInt()
            } catch (e: Exception) {
                return defaultValue
            }
        }
        return defaultValue
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // Any nonzero number is true, e.g. "2" gives true and "0" false; a non-numeric value gives
        // the default.
        return getInt(key, if (defaultValue) 1 else 0) != 0
    }

    // Splits the comma-separated value and trims each part.
    fun getStringArray(key: String): Array<String> {
        val raw = getString(key)
        if (raw.isEmpty()) return emptyArray()
        val parts = raw.split(',')
        if (parts.isEmpty()) return emptyArray()
        val result = Array(parts.size) { index -> parts[index].trim() }
        return result
    }

    // Entries that are not numbers become 0.
    fun getIntArray(key: String): IntArray {
        val stringArray = getStringArray(key)
        if (stringArray.isEmpty()) return IntArray(0)
        return IntArray(stringArray.size) { i ->
            val item = stringArray[i]
            val parsed = item.toIntOrNull()
            parsed ?: 0
        }
    }

    fun getConfigMap(): Map<String, String>? = synchronized(this) {
        getConfigSource()?.getConfigMap()
    }

    /** [getConfigSource] under the name the player tab loader calls. */
    fun configSource(): AppConfigDto? = getConfigSource()

    fun getConfigSource(): AppConfigDto? {
        return SessionRepository.getInstance().userHolder?.data
    }
}
