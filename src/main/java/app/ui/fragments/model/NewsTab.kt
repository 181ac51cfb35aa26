package app.ui.fragments.model

/** The ranking list a hot-search item comes from. */
open class NewsTab(var textValue: String? = null)
