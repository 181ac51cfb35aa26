package core.monitor.trace.logging.writer.entry

/** The app's tagged log calls under the name the widget launch screen imports. */
typealias Logger2 = app.util.Logger2
