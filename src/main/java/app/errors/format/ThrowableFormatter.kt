/*
 * Renders a throwable's printed stack trace, causes included, as one string through an in-memory
 * writer.
 */
package app.errors.format

import java.io.PrintWriter
import java.io.StringWriter

object ThrowableFormatter {
    @JvmStatic
    fun getStackTraceString(throwable: Throwable): String {
        val writer = StringWriter()
        throwable.printStackTrace(PrintWriter(writer))
        return writer.toString()
    }
}
