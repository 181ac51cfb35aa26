package app.library.app.log.debug.output

/** The debug logs of the launch steps; they go to the fragment logger's debug output. */
object DebugLogs {

    class Logger2 private constructor() {

        fun logMessage(msg: String) = app.fragment.util.Logger2.logDebug(msg)

        fun logDebug(msg: String) = app.fragment.util.Logger2.logDebug(msg)

        companion object {
            private val instance = Logger2()

            fun getInstance(): Logger2 = instance
        }
    }
}
