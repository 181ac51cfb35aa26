package app.common.model.search

/** A content channel under the name the catalog imports. */
typealias SearchQuery = app.ui.fragments.model.ChannelText
