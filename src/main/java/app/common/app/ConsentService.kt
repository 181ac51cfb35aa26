package app.common.app

import android.util.Log

/** Holder of the settings refresh's logging, under the names that the settings code imports. */
object ConsentService {
    /** Debug logging written through [app.log.Logger2]. */
    object Logger2 {
        private const val TAG = "Settings"

        fun log(msg: String) = app.log.Logger2.getInstance().println(Log.DEBUG, TAG, msg, null)
    }

    /** The settings refresh's names. */
    object AppConstants {
        /** The prefix of the settings refresh's log lines. */
        fun getLogTag(): String = "[settings] "
    }
}
