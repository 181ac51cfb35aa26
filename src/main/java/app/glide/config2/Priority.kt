package app.glide.config2

/** Glide's load priority under the name the app's loaders import. */
typealias Priority = com.bumptech.glide.Priority
