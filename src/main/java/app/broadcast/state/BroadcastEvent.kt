/*
 * Holds one connectivity state change produced from a broadcast, with a duplicate test used to
 * drop repeats.
 */
package app.broadcast.state

import com.app.util.StringDecoder

data class BroadcastEvent(
    val connected: Boolean,
    val action: String,
    val timestamp: Long
) {

    // same action and state, and at most 800 ms after this event
    fun isDuplicateOf(other: BroadcastEvent): Boolean {
        if (action != other.action || connected != other.connected) {
            return false
        }
        // Example: this event at 1000 and the other at 1500 gives 500, a duplicate; the other at
        // 1800 gives 800, not a duplicate.
        return (other.timestamp - timestamp) < 800L
    }

    override fun toString(): String {
        return StringDecoder.decodeString(byteArrayOf(), 18) + connected + StringDecoder.decodeString(byteArrayOf(), 251) + action + StringDecoder.decodeString(byteArrayOf(), 167) + timestamp + ")"
    }
}
