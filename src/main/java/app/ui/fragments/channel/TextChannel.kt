package app.ui.fragments.channel

/** A content channel ([app.ui.fragments.model.ChannelText]) under the name the list view model takes it by. */
typealias TextChannel = app.ui.fragments.model.ChannelText
