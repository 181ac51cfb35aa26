package app.sdk.ads.api

/** A load error as AdManager's load callbacks hand it on. */
typealias AdError = ad.manager.EventPayload
