package app.battery.status

import android.content.Context

/** Reads the application's meta-data from the manifest, through [Resource.loadMetaData]. */
object MetaDataReader {

    /** The meta-data value under [key] as text, else [defaultValue]. */
    @JvmStatic
    fun getMetaValue(context: Context, key: String, defaultValue: String?): String? =
        Resource.loadMetaData(context, key, defaultValue)

    /** The same lookup under the name the attribution session calls. */
    @JvmStatic
    fun getMetaData(context: Context, key: String, defaultValue: String?): String? = getMetaValue(context, key, defaultValue)
}
