package ads.config

/** Remote ad config models. */
class RemoteConfig(private val value: String? = null) {

    /** The value this config was made from (the app configuration's id), as the debug screen shows it. */
    fun getValue(): String? = value

    /** One scene's entry of the high-ad style list in the ad settings. */
    class SceneConfig
}
