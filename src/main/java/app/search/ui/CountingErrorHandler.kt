/*
 * Whenever it is invoked with any error, it ignores the error and passes the item array's size to
 * the consumer.
 */
package app.search.ui

import io.reactivex.rxjava3.functions.Consumer

class CountingErrorHandler(private val consumer: Consumer<Int>, private val items: Array<String>):
    (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        consumer.accept(items.size)
    }
}
