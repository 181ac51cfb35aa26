package app.databinding.lazy.lifecycle

/** The container view's activity finder under the name the plant list uses. */
internal typealias ViewContainer = app.lazy.lifecycle.ViewActivityFinder
