package app.ads.platform.base.ad.cache.entry

/** Names a cached ad: its network, ad type and placement. */
data class AdKey(val network: String, val type: String, val placementId: String)
