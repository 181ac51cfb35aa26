package app.sdk.core.host

/** The plain page view model under the name the loading screen imports. */
typealias AppBootstrap = app.web.view.AppBootstrap
