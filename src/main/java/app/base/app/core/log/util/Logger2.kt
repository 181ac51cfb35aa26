package app.base.app.core.log.util

import android.util.Log

/** Debug logging of the activity interceptors, written through [app.log.Logger2]. */
object Logger2 {
    private const val TAG = "Interceptor"

    fun log(msg: String) = app.log.Logger2.getInstance().println(Log.DEBUG, TAG, msg, null)
}
