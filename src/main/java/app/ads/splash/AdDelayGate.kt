package app.ads.splash

/** The launch gate ([LaunchGate]) under the name the ad launch steps use. */
typealias AdDelayGate = LaunchGate
