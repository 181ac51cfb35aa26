package app.flow.bridge

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A [ReadWriteProperty] delegate that caches its value, resolving it from
 * [fallbackFactory] first and from [primaryFactory] when that yields null.
 */
public open class FallbackValueDelegate<T>(
  private val primaryFactory: Callable<T>,
  private val fallbackFactory: Callable<T>
) : ReadWriteProperty<Any?, T> {

  private var cachedValue: T? = null

  override fun getValue(thisRef: Any?, property: KProperty<*>): T {
    if (cachedValue == null) {
      cachedValue = fallbackFactory.call()
    }

    if (cachedValue == null) {
      cachedValue = primaryFactory.call()
    }

    return cachedValue!!
  }

  override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    cachedValue = value
  }
}
