package app.state

/** Whether the app has finished its start: the flag of [app.fragment.util.AppState]. */
class AppState private constructor() {

    val isInitialized: Boolean
        get() = app.fragment.util.AppState.initialized

    companion object {
        private val instance = AppState()

        @JvmStatic
        fun getInstance(): AppState = instance
    }
}
