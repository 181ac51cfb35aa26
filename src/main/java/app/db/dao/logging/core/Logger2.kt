package app.db.dao.logging.core

import android.util.Log

/** The settings and search view models' log. */
object Logger2 {
    private const val TAG = "Settings"

    fun log(msg: String) {
        Log.i(TAG, msg)
    }

    fun logWithTag(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
