package app.framework.base.state

/** A loaded value with its result code, under the name the device-id SDK imports. */
typealias Resource<T> = app.state.event.Resource<T>
