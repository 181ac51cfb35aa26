package app.core.base.config.log

import android.util.Log
import app.core.base.config.settings.logging.LogModule

/** Writes [message] (after [tag]) to the log channel of this module. */
fun LogModule.log(tag: String, message: String) {
    Log.d(name, "$tag $message")
}
