package app.build.generated.config.values

/** The build's generated values: the application id and the module the info screen belongs to. */
object BuildInfo {
    const val APP_NAME = "com.dlsj.ydqxz"
    const val MODULE_NAME = "app.asset.module.core"
}
