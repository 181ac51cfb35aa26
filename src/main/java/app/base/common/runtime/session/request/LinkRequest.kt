package app.base.common.runtime.session.request

/** The host activity a tab page is loaded for (its getLiveData() ends a load with the host). */
typealias LinkRequest = app.base.ViewCacheActivity
