package app.binding.layout.request

import app.deeplink.SharedStore

/** Looks up one of the app's services by its route. */
object AdRequest {
    @JvmStatic
    fun get(route: String): Any? = SharedStore.getModule(route)
}
