package app.cache.memory

/** Work that runs once: the first [run] calls [execute], later calls do nothing. */
abstract class ConsentService {

    private var done = false

    abstract fun execute()

    fun run() {
        if (!done) {
            done = true
            execute()
        }
    }
}
