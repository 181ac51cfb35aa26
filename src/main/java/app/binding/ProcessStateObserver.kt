package app.binding

import androidx.lifecycle.Observer
import app.binding.refresh.ConsentService.WidgetRefreshScheduler

internal object ProcessStateObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            WidgetRefreshScheduler.refreshIfAllowed()
        }
    }
}
