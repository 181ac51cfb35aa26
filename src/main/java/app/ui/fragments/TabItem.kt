package app.ui.fragments

/** A tab of the tabbed news page: a content channel ([app.ui.fragments.model.ChannelText]). */
typealias TabItem = app.ui.fragments.model.ChannelText
