package app.dp.init

/** The content-feed handlers of each source, under the name the feed screens import. */
typealias LifecycleDispatcher = OpenListener
