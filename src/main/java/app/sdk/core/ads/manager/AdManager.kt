package app.sdk.core.ads.manager

/** The ad facade under the name the loading screen imports. */
typealias AdManager = ads.facade.AdManager
