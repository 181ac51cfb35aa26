package app.glide.config2.request.transition

/** Glide's transition under the name the app's image loaders import. */
typealias Transition<R> = com.bumptech.glide.request.transition.Transition<R>
