package app.sdk.util.log

import android.util.Log

/** The SDK's debug log. */
object SdkLog {
    private const val TAG = "SdkLog"

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }
}
