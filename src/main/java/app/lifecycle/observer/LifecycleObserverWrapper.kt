package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver

/** Registers [LifecycleCallbacks] with a lifecycle: each step is handed on to them. */
class LifecycleObserverWrapper(callbacks: LifecycleCallbacks) : DefaultLifecycleObserver by callbacks
