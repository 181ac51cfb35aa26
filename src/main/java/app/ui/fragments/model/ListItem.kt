package app.ui.fragments.model

/** A shown list item's views, as the hot-search item's callback receives them. */
typealias ListItem = ViewBundle
