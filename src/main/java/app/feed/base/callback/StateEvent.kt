package app.feed.base.callback

/** A load's outcome under the name the content feed hands it on by. */
typealias StateEvent<T> = app.state.event.Resource<T>
