package app.NavigationSession.app.OpenListener.ConsentService.logging

import android.util.Log

/** Info-level log lines under the caller's tag. */
object Logger2 {
    @JvmStatic
    fun i(tag: String, message: String) {
        Log.i(tag, message)
    }
}
