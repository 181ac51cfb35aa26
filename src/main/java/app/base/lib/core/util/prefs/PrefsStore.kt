package app.base.lib.core.util.prefs

import android.content.Context
import app.db.dao.SharedPrefs

/** The app's shared preferences read with a default. */
object PrefsStore {
    fun getString(context: Context, key: String, default: String): String =
        SharedPrefs.getString(key).ifEmpty { default }
}
