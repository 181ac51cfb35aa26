/*
 * Passes a LifecycleLogger's attach and detach callbacks on to the given MutableLiveData as true
 * and false, after the base class has handled each one.
 */
package app.countdown.ui

import androidx.lifecycle.MutableLiveData
import app.ads.banner.base.core.model.entry.LoadRequest
import app.lifecycle.LifecycleLogger

class LiveDataListener(private val ld: MutableLiveData<Boolean>) : LifecycleLogger() {
    override fun onAttached(li: LoadRequest) {
        super.onAttached(li)
        // Assigning value directly means these callbacks must arrive on the main thread.
        ld.value = true
    }

    override fun onDetached(li: LoadRequest) {
        super.onDetached(li)
        ld.value = false
    }
}
