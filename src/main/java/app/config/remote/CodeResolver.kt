package app.config.remote

/** Turns a slot code from the app's annotations into the key it has in the remote config JSON. */
object CodeResolver {
    @JvmStatic
    fun resolve(code: String): String = code.trim()
}
