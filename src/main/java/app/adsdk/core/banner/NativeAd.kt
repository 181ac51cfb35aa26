package app.adsdk.core.banner

/** The loaded native ad under the name the card renderers use. */
typealias NativeAd = sdk.ads.core.nativead.NativeAdData
