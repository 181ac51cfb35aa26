package app.schedule.worker

import app.startup.result.Optional

/** The worker WorkScheduler.scheduleDelayedRetry starts 1 s after a sync: it updates the ongoing notification. */
typealias AdRequest = LaunchWorker

/** The worker WorkScheduler.scheduleHourlyWork starts: it checks the located city and schedules itself again. */
typealias Resource = ServiceStartWorker

/** The scheduler under the name ServiceStartWorker uses. */
typealias HourlyWorker = WorkScheduler

/** The sync worker, which schedules its next run by the time of day's window. */
typealias TimeWindowWorker = SyncWorker

/** The loaded value, as the workers read it. */
internal val <T> Optional<T>.data: T? get() = value
