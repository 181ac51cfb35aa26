package app.ui.itemlist.holder

/** The selected-location row under the name the clickable row reads (the list registers this row for [ItemWrapper]). */
typealias ListItem = ItemWrapper
