package app.prefs

/** The app's key-value settings, under the name these parts import. */
typealias PrefsHelper = app.assetconfig.KeyValueStore
