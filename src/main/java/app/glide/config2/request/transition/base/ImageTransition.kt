package app.glide.config2.request.transition.base

/** Glide's transition under the name the start-up code imports. */
typealias ImageTransition<R> = com.bumptech.glide.request.transition.Transition<R>
