package app.lifecycle.observer

/** The lifecycle steps of an owner (create to destroy), as the task queues that wait on them implement them. */
typealias LifecycleCallbacks = androidx.lifecycle.DefaultLifecycleObserver
