package app.glide.config2.load.bitmap.transform

/** Glide's rounded-corner transformation (corner radius in pixels) under the name the image loader imports. */
typealias CircleTransform = com.bumptech.glide.load.resource.bitmap.RoundedCorners
