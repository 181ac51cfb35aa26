package app.ui.fragments.model

/** The content channel under the name the widget facade's implementation uses. */
typealias ChannelItem = ChannelText
