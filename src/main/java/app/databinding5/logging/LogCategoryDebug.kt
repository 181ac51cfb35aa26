package app.databinding5.logging

import app.base.log.print.logDebug
import app.databinding5.core.tags.LogCategory

/** Debug line under [this] category. */
fun LogCategory.debug(tag: String, message: String) = logDebug(tag, message)
