package app.battery.log

import android.util.Log

/** A debug logger bound to one tag; each line names its step. */
class Logger2 private constructor(private val tag: String) {
    fun log(step: String, message: String) {
        Log.d(tag, "$step $message")
    }

    companion object {
        fun create(tag: String) = Logger2(tag)
    }
}
