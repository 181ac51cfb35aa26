/*
 * Callable that returns the Long fixed at construction, unchanged on every call.
 */
package ads.config

import java.util.concurrent.Callable

class LongValueCallable : Callable<Long> {
    private val value: Long

    constructor(value: Long) {
        this.value = value
    }

    override fun call(): Long = this.value
}
