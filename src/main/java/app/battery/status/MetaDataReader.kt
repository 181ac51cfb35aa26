package app.battery.status

import android.content.Context
import android.content.pm.PackageManager

/** Reads the application's meta-data from the manifest. */
object MetaDataReader {

    /** The meta-data value under [key] as text, else [defaultValue]. */
    @JvmStatic
    fun getMetaValue(context: Context, key: String, defaultValue: String?): String? {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString() ?: defaultValue
        } catch (e: PackageManager.NameNotFoundException) {
            defaultValue
        }
    }

    /** The same lookup under the name the attribution session calls. */
    @JvmStatic
    fun getMetaData(context: Context, key: String, defaultValue: String?): String? = getMetaValue(context, key, defaultValue)
}
