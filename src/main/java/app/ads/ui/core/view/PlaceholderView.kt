package app.ads.ui.core.view

/** The host view an ad view is wrapped in. */
typealias PlaceholderView = app.bridge.navigation.ads.placeholder.PlaceholderView
