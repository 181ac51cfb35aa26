package app.common.log

/** The app's static log calls under the package the ad session loader imports. */
typealias Logger2 = app.util.Logger2
