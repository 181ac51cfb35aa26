package app.core.app.config.keys

/** Preference keys of the app settings. */
object AppConstants {
    val sessionKey: String = "app_session"

    val debugKey: String = "app_debug"
}
