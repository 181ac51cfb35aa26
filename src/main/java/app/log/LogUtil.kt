package app.log

import android.util.Log

/** Debug log lines of the weather views, written through [Logger2]. */
object LogUtil {
    private const val TAG = "Weather"

    fun log(msg: String) = Logger2.getInstance().println(Log.DEBUG, TAG, msg, null)
}
