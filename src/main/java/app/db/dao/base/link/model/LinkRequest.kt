package app.db.dao.base.link.model

/** The screen a debug flag action runs on: the app's view-caching activity, as the other link-request names join it. */
typealias LinkRequest = app.base.ViewCacheActivity
