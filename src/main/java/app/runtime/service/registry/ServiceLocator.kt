package app.runtime.service.registry

import app.support.inject.locator.ErrorMessageBuilder

/** Looks a service up through the router's finder; the result holds null when no module provides it. */
object ServiceLocator {
    @JvmStatic
    fun <T> find(bytes: ByteArray, key: Int, name: String, type: Class<T>): Result<T?> =
        runCatching { ErrorMessageBuilder.create(bytes, key, name, type).find() }
}
