package app.framework.runtime.settings

/** The app configuration that the Application delegate hands to the device-id source. */
typealias AppConfig = app.core.platform.config.AppConfig
