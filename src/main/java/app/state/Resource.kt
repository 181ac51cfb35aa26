package app.state

/** A loaded value or the message of why it failed, under the name the widget facade imports. */
typealias Resource<T> = app.state.event.Resource<T>
