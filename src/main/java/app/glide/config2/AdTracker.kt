package app.glide.config2

/** Glide's builder under the name the app's Glide module receives its options on. */
typealias AdTracker = com.bumptech.glide.GlideBuilder
