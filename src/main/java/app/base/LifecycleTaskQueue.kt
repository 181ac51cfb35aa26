/*
 * Holds Runnables until the owner's lifecycle is RESUMED, then runs them in the order they were
 * added, on whichever thread triggers the drain. Tasks sit in a LinkedList guarded by synchronized
 * blocks. Both enqueue and the LifecycleTracker's onResume call tryDrain, whose atomic flag lets
 * one caller at a time empty the queue. The tracker keeps the observed Lifecycle only weakly, and
 * refreshLifecycle compares against it to tell when the owner has switched to a different
 * Lifecycle that must be registered with.
 */
package app.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.observer.LifecycleObserverWrapper
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 前台（RESUMED）执行队列：
 * 入队的 Runnable 在 owner 处于 RESUMED 时立即按顺序执行，否则等到生命周期回到 RESUMED 后再执行。
 */
class LifecycleTaskQueue(private val owner: LifecycleOwner) {
    private val pendingTasks = LinkedList<Runnable>()
    /**
     * True while one caller is inside runTasks; any other caller that finds it set returns at once
     * and leaves its task to the drain already running.
     */
    private val draining = AtomicBoolean(false)

    private val observer = LifecycleTracker()

    init {
        observeLifecycle(owner)
    }

    private fun observeLifecycle(owner: LifecycleOwner) {
        val newLifecycle = owner.lifecycle
        newLifecycle.addObserver(LifecycleObserverWrapper(observer))
        observer.setLifecycle(newLifecycle)
    }

    private fun tryDrain() {
        // 抢占执行权：通过CAS原子操作，确保同一时间只有一个线程能进入执行区
        if (draining.compareAndSet(false, true)) {
            runTasks()
            // 释放执行权：将状态设为空闲，允许后续线程重新抢占
            draining.compareAndSet(true, false)
        }
    }
    
    /**
     * Each task is polled under the lock but run outside it, so other threads can still add tasks
     * meanwhile. Anything added during the drain, even by a running task, is run by this same
     * loop, which stops only when poll yields null.
     */
    private fun runTasks() {
        synchronized(pendingTasks) {
            if (pendingTasks.isEmpty()) return
        }
        
        while (true) {
            val task = try {
                synchronized(pendingTasks) {
                    pendingTasks.poll()
                }
            } catch (e: Exception) {
                // poll 出现异常时按队列已空处理
                null
            }
            if (task != null) task.run() else break
        }
    }

    // 生命周期对象变化时重新观察当前生命周期
    fun refreshLifecycle() {
        val newLifecycle = owner.lifecycle
        // Still the Lifecycle already being observed, so nothing needs registering.
        if (newLifecycle == observer.getLifecycle()) return
        observeLifecycle(owner)
        // If the new lifecycle is already RESUMED, waiting tasks run now instead of waiting for a
        // later resume event.
        if (isOwnerResumed()) tryDrain() // 尝试立即执行任务
    }

    /** Runs [action] once the owner is resumed, as [enqueue] does. */
    fun doOnReady(action: () -> Unit) = enqueue(Runnable(action))

    // 将一个 Runnable 入队。
    fun enqueue(runnable: Runnable) {
        synchronized(pendingTasks) { pendingTasks.add(runnable) }
        // The task is always queued first; when the owner is not resumed it waits for the
        // tracker's onResume.
        if (isOwnerResumed()) tryDrain()
    }

    fun isOwnerResumed(): Boolean {
        return owner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
    }

    inner class LifecycleTracker : DefaultLifecycleObserver {
        private var lifecycleRef: WeakReference<Lifecycle>? = null

        override fun onCreate(owner: LifecycleOwner) {}
        
        override fun onStart(owner: LifecycleOwner) {}

        override fun onResume(owner: LifecycleOwner) {
            // 当生命周期回到 RESUMED 时，开始执行队列中的任务。
            tryDrain()
        }

        override fun onPause(owner: LifecycleOwner) {}

        override fun onStop(owner: LifecycleOwner) {}

        override fun onDestroy(owner: LifecycleOwner) {}

        fun getLifecycle(): Lifecycle? = lifecycleRef?.get()

        fun setLifecycle(lifecycle: Lifecycle?) {
            // A null argument clears the reference, so getLifecycle then returns null.
            if (lifecycle != null) lifecycleRef = WeakReference(lifecycle) else {
                lifecycleRef?.clear()
                lifecycleRef = null
            }
        }
    }
}
