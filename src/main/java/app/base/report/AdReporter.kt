package app.base.report

/** The activity and process lifecycle tracker that the start-up module registers. */
typealias AdReporter = app.binding.base.ActivityTracker
