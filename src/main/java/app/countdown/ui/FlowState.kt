/*
 * Immutable value pairing a flow with its name, delay, enabled flag and a paused flag that
 * defaults to false.
 */
package app.countdown.ui

import com.app.util.StringDecoder
import kotlinx.coroutines.flow.Flow

data class FlowState(
    val name: String,
    val delay: Long,
    val enabled: Boolean,
    val flow: Flow<*>,
    val paused: Boolean = false,
) {
    /**
     * Replaces the generated toString by appending each property after a decoded label, in
     * declaration order, then closing with a parenthesis.
     */
    override fun toString(): String = StringBuilder()
        .append(StringDecoder.decodeString(byteArrayOf(), 67))
        .append(name)
        .append(StringDecoder.decodeString(byteArrayOf(), 53))
        .append(delay)
        .append(StringDecoder.decodeString(byteArrayOf(), 3))
        .append(enabled)
        .append(StringDecoder.decodeString(byteArrayOf(), 11))
        .append(flow)
        .append(StringDecoder.decodeString(byteArrayOf(), 163))
        .append(paused)
        .append(')')
        .toString()
}
