package app.main.common.util.log.logger

/** The app's static log calls, under the name the area picker imports. */
typealias Logger2 = app.util.Logger2
