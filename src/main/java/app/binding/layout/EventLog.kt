package app.binding.layout

/** Records an SDK event in the app's event log. */
object EventLog {

    @JvmStatic
    fun record(event: String) {
        EventReporter.sendMessage(event)
    }
}
