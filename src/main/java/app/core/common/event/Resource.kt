package app.core.common.event

/** A loaded value with its result code, under the name the Glide image loader imports. */
typealias Resource<T> = app.state.event.Resource<T>
