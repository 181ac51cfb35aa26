package app.util.lazy

/** The background tasks' scheduler under the name the cooldown gate calls: [app.util.lazy.sync.TaskWorker]. */
typealias SyncTasks = app.util.lazy.sync.TaskWorker
