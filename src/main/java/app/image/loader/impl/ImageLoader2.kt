package app.image.loader.impl

/** The loader that shows a url's image in a list row's view, under the name these lists import. */
typealias ImageLoader2 = app.ads.core.nativead.image.ImageLoaderFactory
