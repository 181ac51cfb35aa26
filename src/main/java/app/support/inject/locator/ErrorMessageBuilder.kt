package app.support.inject.locator

import app.router.Router
import app.router.core.Finder

/** Makes the router's service finder for a type; its options name the wanted entry. */
object ErrorMessageBuilder {
    @JvmStatic
    fun <T> create(bytes: ByteArray, key: Int, name: String, type: Class<T>): Finder<T> {
        val finder = Router.createFinder(type)
        finder.options.name = name
        return finder
    }
}
