package app.asset.module.core.config

import app.asset.module.core.config.model.AssetConfig

/** Holds the last asset config handed to it; null until one comes. */
object ConfigRepository {

    @Volatile
    private var current: AssetConfig? = null

    fun getConfig(): AssetConfig? = current

    fun update(config: AssetConfig?) {
        current = config
    }
}
