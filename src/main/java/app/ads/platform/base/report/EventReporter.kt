package app.ads.platform.base.report

/** The app's analytics events under the name the ad monitor imports. */
typealias EventReporter = app.binding.layout.EventReporter
