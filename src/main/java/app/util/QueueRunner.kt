package app.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Runs work on the main thread after a delay, while its owner lives: the work is dropped when the owner is destroyed. */
class QueueRunner(private val owner: LifecycleOwner) {

    private val handler = Handler(Looper.getMainLooper())

    fun schedule(delayMillis: Long, action: () -> Unit): Task {
        val task = Task(action)
        owner.lifecycle.addObserver(task)
        handler.postDelayed(task, delayMillis)
        return task
    }

    inner class Task(private val action: () -> Unit) : Runnable, LifecycleEventObserver {

        override fun run() {
            owner.lifecycle.removeObserver(this)
            action()
        }

        fun cancel() {
            handler.removeCallbacks(this)
            owner.lifecycle.removeObserver(this)
        }

        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel()
            }
        }
    }
}
