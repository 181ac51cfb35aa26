package app.ads.core.load.state

/** A loaded ad of a unit, kept until a loader takes it: the view that shows the slot's request. */
typealias LoadedAd = app.ads.view.NativeAdView
