package app.sdk.ads.api

/** The slot's ad request, as AdManager.LoadCallback hands it to the load callbacks. */
typealias AdRequest = ad.manager.AdRequest
