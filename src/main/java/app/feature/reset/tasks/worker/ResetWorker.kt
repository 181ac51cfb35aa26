package app.feature.reset.tasks.worker

/** The reset scheduler's time helpers (secondsDelta, formatCalendar), under the name the work scheduler imports. */
typealias ResetWorker = app.reset.worker.ResetScheduler
