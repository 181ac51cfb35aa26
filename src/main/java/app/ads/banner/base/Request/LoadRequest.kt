package app.ads.banner.base.Request

/** An ad request, under the name the news list's ad rows import. */
typealias LoadRequest = app.ads.banner.base.core.model.entry.LoadRequest
