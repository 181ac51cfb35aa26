package app.state.event

/** A loaded value or the message of why it failed, with its code: the name some callers give [Resource]. */
typealias TaggedValue<T> = Resource<T>
