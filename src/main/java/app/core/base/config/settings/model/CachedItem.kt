package app.core.base.config.settings.model

/** A cached hot-search item under the name the cache repository imports. */
typealias CachedItem = app.ui.fragments.model.HotSearchItem
