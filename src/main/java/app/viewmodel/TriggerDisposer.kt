/*
 * Adapts the holder to Closeable: closing it calls the holder's dispose.
 */
package app.viewmodel

import app.startup.result.FragmentViewModelHolder
import java.io.Closeable

class TriggerDisposer(private val trigger: FragmentViewModelHolder) : Closeable {
    override fun close() {
        trigger.dispose()
    }
}
