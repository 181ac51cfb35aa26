package app.ui.fragments.text

/** A content channel under the name the page source interface imports. */
typealias TextMessage = app.ui.fragments.model.ChannelText
