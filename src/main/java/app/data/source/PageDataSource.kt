package app.data.source

/** The page source interface under the name the catalog imports. */
typealias PageDataSource = app.binding.remote.PageRemoteSource
