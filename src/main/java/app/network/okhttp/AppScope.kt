package app.network.okhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch as launchIn

/** The application-wide coroutine scope (main thread, a failed child does not cancel the others). */
object AppScope : CoroutineScope by MainScope() {
    /** The same scope, under the name the list and delay callers use. */
    val scope: AppScope
        get() = this

    /** Starts [block] in this scope. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = launchIn(block = block)
}
