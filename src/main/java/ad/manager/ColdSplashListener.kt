package ad.manager

/** How an ad's load ended, as the ad monitor is told it. */
enum class ColdSplashListener {
    SUCCESS,
    FAILURE
}
