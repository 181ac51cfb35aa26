/*
 * Extends MutableLiveData so that each observe call, after normal registration, reaches into
 * LiveData's private state by reflection. It copies one LiveData field value onto the wrapper
 * object that LiveData created for that observer. Any failure is swallowed, and the observer then
 * stays registered as usual.
 */
package app.core.data.geo.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.util.StringDecoder
import java.lang.reflect.Method

/**
 * 扩展 MutableLiveData
 * 注册观察者后，通过反射同步该观察者包装对象的内部状态
 */
class ObserverSyncLiveData<T> : MutableLiveData<T>() {
    /**
     * 通过反射找到观察者对应的包装对象，
     * 并把 LiveData 的一个内部字段值写入该包装对象父类的字段
     */
    private fun syncObserver(observer: Observer<in T>) {
        try {
            // Reads a private LiveData field that holds the observer container, located through a
            // decoded field name.
            val holderField = LiveData::class.java.getDeclaredField(StringDecoder.decodeString(
                byteArrayOf(), 95))
            holderField.isAccessible = true
            val holder = holderField.get(this)
            val lookupMethod: Method = holder.javaClass.getDeclaredMethod(
                StringDecoder.decodeString(
                    byteArrayOf(),
                    239
                ),
                Any::class.java)
            lookupMethod.isAccessible = true
            // Calls the container's lookup method with the observer as the key; a result that is
            // not a map entry yields a null wrapper.
            val result = lookupMethod.invoke(holder, observer)
            val entry = result as? Map.Entry<*, *>
            val wrapper: Any? = entry?.value
            // A missing wrapper becomes an exception, so the catch below abandons the sync.
            if (wrapper == null) throw NullPointerException(StringDecoder.decodeString(
                byteArrayOf(), 43))
            // The target field is declared on the wrapper's superclass rather than its own class.
            val wrapperField = wrapper.javaClass.superclass!!
                .getDeclaredField(StringDecoder.decodeString(
                    byteArrayOf(),
                    189
                ))
            wrapperField.isAccessible = true
            val sourceField = LiveData::class.java.getDeclaredField(StringDecoder.decodeString(
                byteArrayOf(), 112))
            sourceField.isAccessible = true
            val sourceValue = sourceField.get(this)
            wrapperField.set(wrapper, sourceValue)
        } catch (ignored: Exception) {
            // ignore sync failures; observer still behaves like regular LiveData
        }
    }

    public override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, observer)
        // Runs after super.observe, because the wrapper only exists once registration has added
        // it.
        syncObserver(observer)
    }
}
