package app.core.base.common.image

/** The ad cards' image loader under the name the hot-list rows import. */
typealias ImageLoader = app.ads.core.nativead.image.ImageLoaderFactory
