/*
 * Callable that returns the Int given at construction on every call.
 */
package ads.config

import java.util.concurrent.Callable

class IntValueCallable(private val value: Int) : Callable<Int> {
    override fun call(): Int = value
}
