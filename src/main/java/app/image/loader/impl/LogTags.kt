package app.image.loader.impl

/** Log tags of the image loaders. */
object LogTags {
    const val mFirstBanner = "ImageLoader"
}
