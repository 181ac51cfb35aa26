package app.glide.config2.request.target.base

/** Glide's simple target (only onResourceReady to write) under the name the start-up code imports. */
@Suppress("DEPRECATION")
typealias ImageTarget<T> = com.bumptech.glide.request.target.SimpleTarget<T>
