package app.sdk.core.event

/** A loaded value or the message of why it failed, under the name the ad facade uses. */
typealias Resource<T> = app.state.event.Resource<T>
