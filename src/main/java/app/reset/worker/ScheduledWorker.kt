package app.reset.worker

/** The worker that the reset scheduler enqueues once per day. */
typealias ScheduledWorker = DailyResetWorker
