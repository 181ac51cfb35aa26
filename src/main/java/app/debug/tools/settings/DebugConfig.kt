package app.debug.tools.settings

import app.db.dao.SharedPrefs

/** The debug tools' settings: the debug id that the tester gave, kept in the app's preferences. */
class DebugConfig private constructor() {

    val debugId: String
        get() = SharedPrefs.getString(KEY_DEBUG_ID)

    companion object {
        /** The stored name of the debug id is given in no file (hidden names read as ""). */
        private const val KEY_DEBUG_ID = ""
        private val instance = DebugConfig()

        @JvmStatic
        fun getInstance(): DebugConfig = instance
    }
}
