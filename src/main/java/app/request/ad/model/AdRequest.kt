package app.request.ad.model

/** The loaded native ad a loader hands to the adapter that makes its view. */
typealias AdRequest = sdk.ads.core.nativead.AdError2
