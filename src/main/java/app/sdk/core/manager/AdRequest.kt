package app.sdk.core.manager

/** The slot's ad request, as AdManager keeps it (AdManager.getAdResult takes it). */
typealias AdRequest = ad.manager.AdRequest
