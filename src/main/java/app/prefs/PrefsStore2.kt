package app.prefs

/** The app's preference store under the name the work scheduler imports: [instance] is [AppBootstrap]. */
object PrefsStore2 {
    val instance: AppBootstrap
        get() = AppBootstrap

    @JvmName("store")
    fun getInstance(): AppBootstrap = AppBootstrap
}
