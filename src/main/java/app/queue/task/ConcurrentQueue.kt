package app.queue.task

import com.app.util.StringDecoder
import java.util.concurrent.ConcurrentLinkedQueue

class ConcurrentQueue<T> {
    private val queue = ConcurrentLinkedQueue<T>()

    fun enqueue(c: T) {
        queue.add(c)
    }

    fun contains(c: T): Boolean {
        return queue.contains(c)
    }

    fun offer(c: T) {
        queue.add(c)
    }

    fun size(): Int {
        return queue.size
    }

    fun poll(): T? {
        return queue.poll()
    }

    fun remove(c: T): Boolean {
        return queue.remove(c)
    }

    fun isNotEmpty(): Boolean {
        return queue.size > 0
    }

    companion object {
        @JvmField
        val label: String = StringDecoder.decodeString(byteArrayOf(), 0x68)
    }
}
