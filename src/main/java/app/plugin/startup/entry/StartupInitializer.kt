package app.plugin.startup.entry

/** The start-up module that registers the fragment host and process-state observer. */
typealias StartupInitializer = app.binding.StartupInitializer
