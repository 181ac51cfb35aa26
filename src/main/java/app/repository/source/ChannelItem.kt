package app.repository.source

/** A content channel under the name the content-feed repository imports. */
typealias ChannelItem = app.ui.fragments.model.ChannelText
