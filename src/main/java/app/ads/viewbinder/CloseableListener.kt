package app.ads.viewbinder

/** The card listener that closes its own ad view, under the name the ad loader checks for. */
typealias CloseableListener = CloseableAdAdapter
