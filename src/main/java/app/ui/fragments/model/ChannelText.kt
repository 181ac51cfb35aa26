package app.ui.fragments.model

/** A content channel (or a named setting of a content request): its key and its text. */
data class ChannelText(val key: String, val text: String)
