package app.common.core.lazy.lifecycle

/** The view-to-activity finder under the name the home tab frame hands to LifecycleBinder. */
internal typealias CacheEntry = app.lazy.lifecycle.ViewActivityFinder
