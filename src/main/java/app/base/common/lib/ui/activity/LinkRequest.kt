package app.base.common.lib.ui.activity

/** The base of the link-opening screens: the app's view-caching activity. */
typealias LinkRequest = app.base.ViewCacheActivity
