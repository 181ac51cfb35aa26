package app.config.remote.ads.config

/** The ad/player configuration that a tab page is built from (the video tab loader hands an AdConfig). */
typealias Resource = ads.config.AdConfig
