package androidx.lifecycle

import java.io.Closeable

/** Keeps [trigger] with this view model, which closes it when it is cleared. */
fun ViewModel.bindRxLifecycleTrigger(trigger: Closeable) {
    setTagIfAbsent(RX_LIFECYCLE_TRIGGER_KEY, trigger)
}

private const val RX_LIFECYCLE_TRIGGER_KEY = "app.viewmodel.rxLifecycleTrigger"
