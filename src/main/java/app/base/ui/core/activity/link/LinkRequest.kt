package app.base.ui.core.activity.link

/** The host activity a tab page is loaded for, under the name the tab manager checks. */
typealias LinkRequest = app.base.ViewCacheActivity
