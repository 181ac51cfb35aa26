/*
 * Logs a boolean outcome and turns it into a count for an Rx consumer.
 */
package app.search.ui

import com.app.util.StringDecoder
import app.util.log.Logger2
import io.reactivex.rxjava3.functions.Consumer

internal class ResultCountCallback(
    private val consumer: Consumer<Int>,
    private val names: Array<String>
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 82) + p1)
        // For example, three names with true emit 3, and false emits -1.
        consumer.accept(if (p1) names.size else -1)
    }
}
