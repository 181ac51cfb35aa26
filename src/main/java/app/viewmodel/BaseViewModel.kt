/*
 * Base view model that reads the application from AppTools and lazily creates a holder bound to
 * the view model's lifecycle through bindRxLifecycleTrigger.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.bindRxLifecycleTrigger
import app.base.AppTools
import app.startup.result.FragmentViewModelHolder

abstract class BaseViewModel : ViewModel() {

    /**
     * Built and registered only on the first read of lifecycleTrigger.
     */
    private val lazyTrigger: FragmentViewModelHolder by lazy {
        val holder = FragmentViewModelHolder()
        // bindRxLifecycleTrigger 需要 Closeable，因此包裹一个轻量 wrapper，在 close 时触发 holder.dispose()
        bindRxLifecycleTrigger(TriggerDisposer(holder))
        holder
    }

    /**
     * A non-matching T throws ClassCastException.
     */
    inline fun <reified T> getTypedApplication(): T {
        @Suppress("UNCHECKED_CAST")
        return getApplication() as T
    }

    fun getApplication(): Application {
        return AppTools.getApplication()
    }


    val lifecycleTrigger: FragmentViewModelHolder
        get() {
            return lazyTrigger
        }
}
