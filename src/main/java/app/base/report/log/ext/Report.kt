package app.base.report.log.ext

import app.base.log.print.logDebug
import app.binding.layout.log.LogCategory

/** Logs [message] under this area and [tag]. */
fun LogCategory.report(tag: String, message: String) = logDebug(tag, message)
