/*
 * Reads string values from the app's manifest metadata and caches each found value by key, so
 * repeat lookups skip PackageManager. Missing keys and lookup failures return the caller's
 * default, which is never cached.
 */
package app.battery.status

import android.content.Context
import android.content.pm.PackageManager
import java.util.HashMap

object Resource {
    private val cache = HashMap<String, String>(8)

    private fun getCached(key: String): String? {
        return cache[key]
    }

    fun loadMetaData(context: Context, key: String, defaultValue: String?): String? {
        // A cache hit returns before any PackageManager call.
        val beason = getCached(key)
        if (beason != null) {
            return beason
        }

        try {
            val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val bundle = applicationInfo.metaData
            if (bundle != null) {
                val obj = bundle[key]
                // Non-string metadata is stored in its toString form; for example, an integer 5
                // becomes "5".
                val str2 = obj?.toString()
                if (str2 != null) {
                    cache[key] = str2
                    return str2
                }
            }
        } catch (e: Exception) {
            // Lookup errors are printed and fall through to the default.
            e.printStackTrace()
        }
        return defaultValue
    }

    fun getMetaData(context: Context, key: String, defaultValue: String = ""): String {
        val value = loadMetaData(context, key, defaultValue)
        // The default passed in is non-null, so the elvis only narrows the nullable return type.
        return value ?: defaultValue
    }
}
