/*
 * Keeps one process-wide logger that sends each line to a primary printer and then to any printers
 * added later, in the order they were added. Before handing a line on, println rewrites the tag
 * with tagPrefix. The enabled flag is shared state that LogcatLogger reads, so nothing reaches
 * logcat until setEnabled(true) is called.
 */
package app.crypto.aes.log.printer

import app.util.lazy.LazyValue
import app.crypto.aes.ProcessUtils
import app.text.app.core.AdTypeFormatter
import com.app.util.StringDecoder

class AppBootstrap private constructor(): LazyValue<BaseLogger>(), BaseLogger {

    /**
     * Only the tag goes through prefixMessage, and it is rebuilt for each printer, so a tagPrefix
     * change during the loop can give printers different tags.
     */
    override fun println(priority: Int, tag: String, msg: String, tr: Throwable?) {
        get().println(priority, prefixMessage(tag), msg, tr)
        addedLoggers.forEach { it.println(priority, prefixMessage(tag), msg, tr) }
    }

    override fun initialize(): BaseLogger {
        return LogcatLogger()
    }

    /**
     * The copy-on-write list lets addLogger run while println is looping, because each forEach
     * walks a snapshot; a logger added twice prints every line twice.
     */
    private val addedLoggers = java.util.concurrent.CopyOnWriteArrayList<BaseLogger>()

    /** Adds a printer that takes every line as well, such as the xlog file logger. */
    fun addLogger(logger: BaseLogger) {
        addedLoggers.add(logger)
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun createTagHolder(tag: String): JsonLogger {
        return TagHolder(tag)
    }

    private fun prefixMessage(msg: String): String {
        return AdTypeFormatter.joinWithDecoded(byteArrayOf(), 78, StringBuilder().append(tagPrefix), msg)
    }

    private var enabled: Boolean = false

    // The current process name, when known, is joined onto the new prefix.
    var tagPrefix: String = StringDecoder.decodeString(byteArrayOf(), 189)
        set(value) {
            // Kotlin does not run this setter for the initial value, so only later assignments
            // join the process name, and each one looks it up again.
            val processName = ProcessUtils.getProcessSuffix(ProcessUtils.getProcessName())
            field = if (!processName.isNullOrEmpty()) AdTypeFormatter.appendDecodedWith(byteArrayOf(), 59, AdTypeFormatter.newBuilder(value), processName).toString() else value
        }

    private class TagHolder(tag: String) : JsonLogger() {
        override var tag = tag
    }

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 99)
        @JvmStatic
        val instance: AppBootstrap
            get() = instanceLazy.value
        @JvmStatic
        fun logger(): BaseLogger = instance
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still build a single
         * instance.
         */
        private val instanceLazy: Lazy<AppBootstrap> = lazy {
            AppBootstrap()
        }
    }
}
