package app.flow.bridge

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** [observeUntil] with the LiveData handed in first, as the permission flow calls it. */
fun <T> observeUntil(liveData: LiveData<T>, owner: LifecycleOwner, function: (T) -> Boolean) =
    liveData.observeUntil(owner) { function(it) }
