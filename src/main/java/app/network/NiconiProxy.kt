package app.network

/** The app's proxy setting: while it is not enabled, the HTTP clients bypass any system proxy and connect directly. */
class NiconiProxy(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled

    companion object {
        @Volatile
        private var current = NiconiProxy(false)

        @JvmStatic
        fun getCurrent(): NiconiProxy = current
    }
}
