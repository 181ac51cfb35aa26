/*
 * Exposes three help actions that forward to one ServiceMarker located on first use. Each action
 * returns null and does nothing when no service is found.
 */
package app.lazy

import app.databinding.generated.module.service.ServiceMarker
import app.support.inject.locator.ErrorMessageBuilder

internal object LazyRegistry {

    val lazyValue: Lazy<ServiceMarker> =
        lazy {
            val builder = ErrorMessageBuilder.create(byteArrayOf(), 75, "", ServiceMarker::class.java)
            if ("".isNotEmpty()) {
                builder.options.name = ""
            }
            builder.find()
        }

    /** The help service's actions; nothing happens when the router holds no such service. */
    fun sendFeedbackMail() = service()?.sendFeedbackMail()

    fun shareLogs() = service()?.shareLogs()

    fun sendReport() = service()?.sendReport()

    /**
     * Every action reads the same lazy value, so the lookup result is cached after the first
     * successful access.
     */
    private fun service(): ServiceMarker? = lazyValue.value
}
