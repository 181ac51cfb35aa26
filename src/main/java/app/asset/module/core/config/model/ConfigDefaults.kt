package app.asset.module.core.config.model

/** The limits the asset config falls back to when it sets none. */
data class ConfigDefaults(val secondaryLimit: Int = 50, val tertiaryLimit: Int = 50)
