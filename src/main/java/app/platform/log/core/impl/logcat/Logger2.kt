package app.platform.log.core.impl.logcat

/** The app's static log calls under the package the ad loader imports. */
typealias Logger2 = app.util.Logger2
