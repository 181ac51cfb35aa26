package app.ui.fragments.model

/** The list header of a group of hot-search items is the ranking list they come from. */
typealias GroupHeader = NewsTab
