package app.databinding.mapper5

/** The plant list's and plant pager's session callbacks under the names their screens use. */
typealias BinderCallback = PlaceholderServiceA
typealias LoaderCallback = PlaceholderServiceB
