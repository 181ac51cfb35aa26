package app.ads.facade

/** The ad configuration state under the name the loading screen observes it by. */
typealias AdStateManager = ads.facade.NetworkConfig
