package app.core.base.config.settings.model

/** A content channel under the name the cache repository imports. */
typealias TextChannel = app.ui.fragments.model.ChannelText
