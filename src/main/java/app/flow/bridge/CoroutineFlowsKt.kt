package app.flow.bridge

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Cancels [scope] coroutine scope when [predicate] evaluates to true in [flow].
 */
public inline fun <T> cancelScopeOnMatch(
  flow: MutableStateFlow<T>,
  scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
  crossinline predicate: (T) -> Any?
) {
  scope.launch {
    flow.collect {
      if (predicate(it) == true) scope.cancel()
    }
  }
}

/**
 * Cancels [scope] coroutine scope when [predicate] evaluates to true for the latest value in [flow].
 */
public inline fun <T> cancelScopeOnLatestMatch(
  flow: MutableStateFlow<T>,
  scope: CoroutineScope = CoroutineScope(Dispatchers.Default),
  crossinline predicate: (T) -> Any?
) {
  scope.launch {
    flow.collectLatest {
      if (predicate(it) == true) scope.cancel()
    }
  }
}

public fun <T> MutableStateFlow<T>.emitValueAsync(value: T) {
  launchInNewScope {
    emit(value)
  }
}

/**
 * Launches [block] in a new coroutine scope built from [context].
 */
public fun launchInNewScope(
  context: CoroutineContext = Dispatchers.Default,
  start: CoroutineStart = CoroutineStart.DEFAULT,
  block: suspend CoroutineScope.() -> Unit
): Job = CoroutineScope(context).launch(context, start, block)
