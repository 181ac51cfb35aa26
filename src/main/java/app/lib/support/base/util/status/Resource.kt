package app.lib.support.base.util.status

import android.content.Context

/** Reads the app's string resources by name. */
object Resource {

    /** The string resource named [name], or [default] when the app has none. */
    @JvmStatic
    fun getString(context: Context, name: String, default: String?): String? {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) default else context.getString(id)
    }
}
