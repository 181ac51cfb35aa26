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
}
