package app.state

/** A loaded value or the message of why it failed, under the name the asset cache loader imports. */
typealias Response2<T> = app.state.event.Resource<T>
