package app.config.builder

import android.content.Context

/** Looks up a string resource of the app by its name; "" when there is none. */
class ContextStringLookupTask(private val context: Context) : (String) -> String {
    override fun invoke(name: String): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id == 0) "" else context.getString(id)
    }
}
