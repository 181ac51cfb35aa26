package app.data.prefs

import android.content.Context
import app.db.dao.SharedPrefs

/** Reads a text value that the app keeps in its preferences. */
object PrefsReader {
    /** The value stored under [key], or [default] when none is stored. */
    fun getValue(context: Context, key: String, default: String): String =
        SharedPrefs.getString(key).ifEmpty { default }
}
