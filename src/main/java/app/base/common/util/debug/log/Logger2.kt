package app.base.common.util.debug.log

import android.util.Log

object Logger2 {
    private const val TAG = "Logger2"

    /** The logger for a named part; all parts write to this one. */
    @JvmStatic
    fun getLogger(name: String): Logger2 = this

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.orEmpty())
    }

    @JvmStatic
    fun logTagged(tag: String, msg: String?) {
        Log.d(TAG, tag + ": " + msg.orEmpty())
    }
}
