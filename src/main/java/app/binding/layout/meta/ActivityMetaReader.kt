package app.binding.layout.meta

import android.app.Activity
import android.content.pm.PackageManager

/** Reads the <meta-data> that the manifest gives an activity. */
object ActivityMetaReader {

    /** The int value under [key] in the activity's meta-data, or 0 when there is none. */
    @JvmStatic
    fun getInt(activity: Activity, key: String): Int {
        return try {
            val info = activity.packageManager.getActivityInfo(activity.componentName, PackageManager.GET_META_DATA)
            info.metaData?.getInt(key, 0) ?: 0
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }
}
