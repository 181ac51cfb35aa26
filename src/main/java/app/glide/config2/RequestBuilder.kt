package app.glide.config2

import com.bumptech.glide.RequestBuilder

/** Shows the loaded image at once, with no cross-fade from the placeholder. */
fun <T> RequestBuilder<T>.dontTransition(): RequestBuilder<T> =
    transition(com.bumptech.glide.GenericTransitionOptions.withNoTransition())
