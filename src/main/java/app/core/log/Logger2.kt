package app.core.log

/** The app's tagged log calls under the name the widget updater imports. */
typealias Logger2 = app.util.Logger2
