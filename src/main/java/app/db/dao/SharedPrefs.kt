/*
 * Stores values in a single private SharedPreferences file, opened lazily from the application
 * context on first use. Every put and delete goes through an editor that is applied, which updates
 * memory at once and writes to disk in the background, and each put returns the value it was
 * given. Reads fall back to a default, and strings fall back to an empty string. Booleans use the
 * int encoding, so getBoolean also reads keys written by putInt. putJson stores text as it is and
 * turns other objects into JSON with the app's Gson.
 */
package app.db.dao

import android.content.Context
import android.content.SharedPreferences

import com.app.util.StringDecoder
import app.base.AppContext

import com.google.gson.Gson

object SharedPrefs {
    /**
     * Gives Java callers a static field for the object itself.
     */
    @JvmField val instance: SharedPrefs = this

    fun putInt(key: String, value: Int) = value.also {
        edit {
            putInt(key, value)
        }
    }

    fun getInt(key: String, default: Int = 0) = preferences().getInt(key, default)

    fun putLong(key: String, value: Long) = value.also {
        edit {
            putLong(key, value)
        }
    }

    fun getLong(key: String, default: Long = 0L) = preferences().getLong(key, default)

    fun putString(key: String, value: String) = value.also {
        edit {
            putString(key, value)
        }
    }

    /**
     * A missing key reads as an empty string, not null.
     */
    fun getString(key: String): String = preferences().getString(key, "") ?: ""

    // Booleans are stored as 0/1 ints.
    fun putBoolean(key: String, value: Boolean) = value.also {
        edit {
            putInt(key, if (it) 1 else 0)
        }
    }

    fun getBoolean(key: String, default: Boolean = false) = preferences().getInt(key, if (default) 1 else 0) != 0

    fun putJson(key: String, value: Any): String {
        val json = if (value is CharSequence) value.toString() else gson().toJson(value)
        return putString(key, json)
    }

    /**
     * Returns true whether or not the key existed.
     */
    fun delete(key: String) = true.also {
        edit {
            remove(key)
        }
    }

    private val preferencesLazy = lazy {
        AppContext.instance.application.getSharedPreferences(StringDecoder.decodeString(byteArrayOf(), 249), Context.MODE_PRIVATE)
    }

    /**
     * Creates an editor, runs the block against it, then calls apply, so all changes made in one
     * block are saved together.
     */
    private fun edit(edit: SharedPreferences.Editor.() -> Unit) {
        val editor = this.edit()
        edit.invoke(editor)
        editor.apply()
    }

    private fun edit(): SharedPreferences.Editor = preferences().edit()

    private fun preferences(): SharedPreferences = preferencesLazy.value

    private fun gson(): Gson = AppContext.instance.dependencies().gson()
}
