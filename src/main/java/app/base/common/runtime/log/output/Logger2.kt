package app.base.common.runtime.log.output

/** The app's static log calls under the name the video tab loader imports. */
typealias Logger2 = app.util.Logger2
