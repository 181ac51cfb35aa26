package app.binding.layout.timer

/** The time limit of the permission request, taken from the remote config; stop() clears it. */
object RequestTimer {

    @Volatile
    var timeoutMillis: Long = 0L
        private set

    fun setTimeout(millis: Long) {
        timeoutMillis = millis
    }

    fun stop() {
        timeoutMillis = 0L
    }
}
