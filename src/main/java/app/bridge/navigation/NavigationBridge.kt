package app.bridge.navigation

/** The navigation side that the ad module hands to the sync manager; the tree holds no work for it. */
class NavigationBridge
