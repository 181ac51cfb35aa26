package app.ads.banner.base.model

/** An ad of the ad feed rows ([app.ads.banner.base.CardItem]: texts, media view, images, click handler). */
typealias FeedEntry = app.ads.banner.base.CardItem
