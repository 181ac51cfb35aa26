package app.ads.platform.base.ad

import app.ads.platform.base.ad.cache.entry.AdAsset

/** The loaded ads kept per placement, best priority first, until they expire or stop being ready. */
class AdCache private constructor() {

    private val assets = ArrayList<AdAsset>()

    /** Whether ads of the placement are kept: any named placement. */
    fun isEnabled(placementId: String): Boolean = placementId.isNotEmpty()

    /** Keeps [asset] in the place its priority gives it, replacing an asset of the same key and dropping spent ones. */
    @Synchronized
    fun enqueue(asset: AdAsset) {
        assets.removeAll { it.key == asset.key || !it.isUsable() }
        val index = assets.indexOfFirst { it.priority < asset.priority }
        if (index < 0) assets.add(asset) else assets.add(index, asset)
    }

    companion object {
        @JvmStatic
        val instance: AdCache by lazy { AdCache() }
    }
}
