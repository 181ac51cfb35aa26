package app.ui.fragments.registry

import app.ui.fragments.model.LifecycleHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The [LifecycleHandler]s registered under each key (content source). */
class HandlerRegistry private constructor() {
    private val handlers = ConcurrentHashMap<String, MutableList<LifecycleHandler>>()

    fun register(key: String, handler: LifecycleHandler) {
        handlers.getOrPut(key) { CopyOnWriteArrayList() }.add(handler)
    }

    fun getHandlers(key: String): List<LifecycleHandler>? = handlers[key]

    fun getAllHandlers(): Map<String, List<LifecycleHandler>> = handlers

    companion object {
        private val instance = HandlerRegistry()

        @JvmStatic
        fun getInstance(): HandlerRegistry = instance
    }
}
