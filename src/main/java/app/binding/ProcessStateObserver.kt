/*
 * On each true value, this asks the widget refresh scheduler to refresh if allowed; false values
 * are ignored.
 */
package app.binding

import androidx.lifecycle.Observer
import app.binding.updateconfig.consentservice.worker.WidgetRefreshScheduler

internal object ProcessStateObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            WidgetRefreshScheduler.instance.refreshIfAllowed()
        }
    }
}
