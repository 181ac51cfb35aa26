package app.deeplink

/** The cooldown timer that app.config.CooldownGate asks: when the cooldown ends, and a listener for new end times. */
object TimeCallbacks {

    interface TimerProvider {
        /** The cooldown's end, in seconds of the synced clock; 0 or less when there is none. */
        suspend fun getEndTimeSeconds(): Long

        fun setRange(start: Int, end: Int)

        fun setListener(listener: TimeListener)
    }

    interface TimeListener {
        fun onStateChanged(endTimeSeconds: Long)
    }
}
