/*
 * Base for sync rules: subclasses give the tag, run check and per-attempt delay, while this class
 * reports allowed, returns 1 for the failure-flag delay and ignores state changes.
 */
package app.util.lazy.sync

import com.app.util.StringDecoder

abstract class SyncPolicy : SyncRule {
    abstract override val tag: String

    abstract override suspend fun shouldRun(): Boolean
    override val isAllowed: Boolean get() = true

    override fun getRetryDelay(lastWasFailure: Boolean): Int = 1

    abstract override fun getRetryDelay(attempt: Int): Long

    fun <T> pickClamped(seq: List<T>, index: Int): T {
        val size = seq.size
        // Clamps the index to the list ends: with size 3, index 5 picks element 2 and -1 picks
        // element 0; an empty seq throws.
        val i = when {
            index < 0 -> 0
            index >= size -> size - 1
            else -> index
        }
        return seq[i]
    }

    override fun onStateChanged(allowed: Boolean) = Unit

    companion object {
        @JvmField
        val TAG: String = StringDecoder.decodeString(byteArrayOf(), 143)
    }
}
