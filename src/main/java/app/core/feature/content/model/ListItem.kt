package app.core.feature.content.model

/** A feed entry of the content server under the name the cache repository imports. */
typealias ListItem = app.cpu.ad.ListItem
