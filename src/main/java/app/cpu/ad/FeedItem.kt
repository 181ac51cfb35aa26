package app.cpu.ad

/** A feed entry of the content server under the name the content api and groups use. */
typealias FeedItem = ListItem
