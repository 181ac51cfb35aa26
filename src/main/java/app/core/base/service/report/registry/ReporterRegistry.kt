package app.core.base.service.report.registry

import app.callback.EventSink
import java.util.concurrent.CopyOnWriteArrayList

/** The statistics sinks that the start-up modules register; events go to every one of them. */
class ReporterRegistry private constructor() {

    private val sinks = CopyOnWriteArrayList<EventSink>()

    fun add(sink: EventSink) {
        sinks.addIfAbsent(sink)
    }

    companion object {
        private val shared by lazy { ReporterRegistry() }

        @JvmStatic
        fun getInstance(): ReporterRegistry = shared
    }
}
