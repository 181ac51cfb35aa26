package app.ads.banner.base

/** The outcome of a runtime permission request. */
enum class PermissionState {
    GRANTED,
    DENIED,
    PERMANENTLY_DENIED,
}
