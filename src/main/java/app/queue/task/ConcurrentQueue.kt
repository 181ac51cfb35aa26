/*
 * A thread-safe queue over ConcurrentLinkedDeque. enqueue and offer both append at the tail, poll
 * and peek read the head, and addFirst lets an item skip the line.
 */
package app.queue.task

import com.app.util.StringDecoder
import java.util.concurrent.ConcurrentLinkedDeque

class ConcurrentQueue<T> {
    private val queue = ConcurrentLinkedDeque<T>()

    fun enqueue(c: T) {
        queue.add(c)
    }

    /**
     * contains and remove scan the deque linearly, and remove drops only the first equal element.
     */
    fun contains(c: T): Boolean {
        return queue.contains(c)
    }

    fun offer(c: T) {
        queue.add(c)
    }

    /**
     * ConcurrentLinkedDeque.size traverses the elements and may be stale under concurrent changes;
     * the size property and isNotEmpty share this.
     */
    fun size(): Int {
        return queue.size
    }

    fun poll(): T? {
        return queue.poll()
    }

    fun remove(c: T): Boolean {
        return queue.remove(c)
    }

    /** Puts [c] ahead of everything queued. */
    fun addFirst(c: T) {
        queue.addFirst(c)
    }

    fun peek(): T? {
        return queue.peek()
    }

    val size: Int
        get() = queue.size

    fun isNotEmpty(): Boolean {
        return queue.size > 0
    }

    companion object {
        @JvmField
        val label: String = StringDecoder.decodeString(byteArrayOf(), 0x68)
    }
}
