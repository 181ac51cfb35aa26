package app.state.event

/** A callback that takes one result, under the name the ad view controllers use. */
typealias BaseLogger<T> = Callback2<T>
