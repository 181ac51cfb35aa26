package app.databinding.config.store

/** The launch settings (status and configured values by key) under the name the wallpaper module uses. */
typealias ConfigStore = app.main.launch.AppInitializer
