package app.foundation.common.spi

import java.util.ServiceLoader

/** Finds the implementations of a type that the build declares as services (META-INF/services). */
object ServiceRegistry {

    class Services<T>(private val type: Class<T>) {
        /** A new instance of each declared implementation. */
        fun instances(): ArrayList<T> = ArrayList(ServiceLoader.load(type, type.classLoader).toList())
    }

    @JvmStatic
    fun <T> load(type: Class<T>): Services<T> = Services(type)
}
