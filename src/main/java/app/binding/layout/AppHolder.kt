package app.binding.layout

/** The SDK's start in this process: [touch] marks that SdkManager has started; launches count only then. */
object AppHolder {

    @Volatile
    private var started = false

    @JvmStatic
    fun touch() {
        started = true
    }

    @JvmStatic
    fun current(): AppHolder = this

    fun isEnabled(): Boolean = started
}
