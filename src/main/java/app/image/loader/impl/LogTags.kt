package app.image.loader.impl

/** Log tags of the image loaders: the tag is given nowhere in the tree (hidden content), so it reads as empty. */
object LogTags {
    const val IMAGE_LOADER = ""
}
