package app.ui.mapper.databinding

/** The city list screen's binding (layout hxx) under the name its fragment uses. */
typealias ListBinding = app.ui.mapper.item.ActivityBinding
