package app.sdk.core.result

/** The loaded native ad that AdManager.getAdResult hands back. */
typealias BaseLogger = sdk.ads.core.nativead.AdError2
