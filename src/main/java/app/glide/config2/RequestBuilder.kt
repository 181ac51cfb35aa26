package app.glide.config2

/** Glide's request builder under the name the app's image loaders import. */
typealias RequestBuilder<T> = com.bumptech.glide.RequestBuilder<T>

/** Shows the loaded image at once, with no cross-fade from the placeholder. */
fun <T> RequestBuilder<T>.dontTransition(): RequestBuilder<T> =
    transition(com.bumptech.glide.GenericTransitionOptions.withNoTransition())
