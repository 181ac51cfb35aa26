package app.limit

/** The tab reporter under the name TabItem imports: a tab's title goes out as a value event. */
object EventReporter {
    val instance: EventReporter
        get() = this

    fun reportTitle(title: String) {
        app.platform.base.core.limit.EventReporter.reportValue(title)
    }
}
