package app.binding.layout.sdk.events

/**
 * The SDK's own events: they wait in a queue until the SDK has started ([onInitialized]);
 * [flush] then hands them to the app's event log (app.binding.layout.EventReporter).
 */
object EventReporter {

    /** The start event's name is given in no file (hidden names read as ""). */
    private const val EVENT_START = ""

    private val pending = ArrayList<String>()

    @Volatile
    private var ready = false

    /** Starts the SDK's session: nothing is sent until [onInitialized]. */
    @JvmStatic
    fun init() {
        ready = false
    }

    @JvmStatic
    fun onInitialized() {
        ready = true
    }

    /** Records the app's first start. */
    @JvmStatic
    fun onStart() {
        synchronized(pending) { pending.add(EVENT_START) }
    }

    /** Sends the queued events once the SDK has started. */
    @JvmStatic
    fun flush() {
        if (!ready) return
        val events = synchronized(pending) { pending.toList().also { pending.clear() } }
        events.forEach { app.binding.layout.EventReporter.sendMessage(it) }
    }
}
