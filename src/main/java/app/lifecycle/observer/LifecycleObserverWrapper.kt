package app.lifecycle.observer

import androidx.lifecycle.DefaultLifecycleObserver

/** Registers a [DefaultLifecycleObserver] with a lifecycle: each step is handed on to it. */
class LifecycleObserverWrapper(callbacks: DefaultLifecycleObserver) : DefaultLifecycleObserver by callbacks
