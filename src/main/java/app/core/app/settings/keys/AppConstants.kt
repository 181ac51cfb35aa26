package app.core.app.settings.keys

/** Remote-config keys of the app settings. */
object AppConstants {
    object TokenConfig {
        /** The remote-config key of the ad tag list: hidden in the code (named in no file), so it reads as empty text, as hidden strings do. */
        fun configKey(): String = ""
    }
}
