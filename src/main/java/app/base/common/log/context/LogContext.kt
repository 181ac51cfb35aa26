package app.base.common.log.context

/** Where a log line comes from: the running thread. */
object LogContext {
    @JvmStatic
    fun prefix(): String = "[" + Thread.currentThread().name + "] "
}
