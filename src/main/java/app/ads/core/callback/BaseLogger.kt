package app.ads.core.callback

/** A callback of one value, under the name the ad loader helpers implement. */
typealias BaseLogger<T> = app.state.event.Callback2<T>
