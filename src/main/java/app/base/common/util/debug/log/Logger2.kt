package app.base.common.util.debug.log

import android.util.Log

object Logger2 {
    private const val TAG = "Logger2"

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.orEmpty())
    }
}
