package app.ads.platform.banner.base.viewbinder

/** The self-rendered ad view binder, under the name the banner views extend. */
typealias OpenListener = app.ads.viewbinder.AdViewBinder
