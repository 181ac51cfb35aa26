package app.flow.bridge

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import io.reactivex.rxjava3.disposables.Disposable

public fun Disposable?.disposeIfActive() {
  if (this != null && !isDisposed) dispose()
}

/**
 * Observes indefinitely until specified condition matches.
 */
public inline fun <T> LiveData<T>.observeForeverUntil(crossinline predicate: (T) -> Boolean) {
  observeForever(object : Observer<T> {
    override fun onChanged(t: T) {
      if (predicate(t)) removeObserver(this)
    }
  })
}

/**
 * Observes within the lifecycle of [owner] until specified condition matches.
 */
public inline fun <T> LiveData<T>.observeUntil(
  owner: LifecycleOwner,
  crossinline function: (T) -> Boolean
) {
  observe(owner) {
    if (function(it)) removeObservers(owner)
  }
}
