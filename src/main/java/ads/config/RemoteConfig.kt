package ads.config

/** Remote ad config models. */
class RemoteConfig {

    /** One scene's entry of the high-ad style list in the ad settings. */
    class SceneConfig
}
