package app.glide.config2.request.target

/** Glide's custom target (a load delivered to a callback, not a view) under the name the app's loaders import. */
typealias ImageTarget<T> = com.bumptech.glide.request.target.CustomTarget<T>
