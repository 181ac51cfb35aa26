package app.sdk.core.banner

/** The ad manager's request under the name the banner listeners import. */
typealias AdRequest = ad.manager.AdRequest
