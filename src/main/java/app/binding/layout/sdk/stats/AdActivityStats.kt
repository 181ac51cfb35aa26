package app.binding.layout.sdk.stats

/** Counts of the screens the SDK tracks: tracked screens opened, and open in-app (ad) screens. */
object AdActivityStats {

    @JvmStatic
    var trackedCreated: Int = 0
        private set

    @JvmStatic
    var inAppCount: Int = 0

    @JvmStatic
    fun onTrackedActivityCreated() {
        trackedCreated++
    }
}
