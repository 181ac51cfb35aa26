/*
 * Binds a launch request to a Lifecycle. Each bind call creates an observer that, when triggered,
 * asks a lazily located Resource service to launch with the given id, path, window, flag and a
 * wrapped callback. The object also holds decoded key strings, read once at initialization, and
 * exposes them and itself under several alias names. register, bindLifecycle and the overload that
 * takes a plain function all end in the same bind method.
 */
package app.lazy.lifecycle

import androidx.lifecycle.Lifecycle
import app.support.inject.locator.ErrorMessageBuilder
import com.app.util.StringDecoder

/**
 * 为每个实例提供一个生命周期观察者，接收事件
 */
internal object LifecycleBinder {
    /**
     * Declared before the keys and the init block so that it is already set when init calls
     * getService, since object members initialize in textual order.
     */
    val serviceLazy: Lazy<Resource?> =
        lazy {
            val builder = ErrorMessageBuilder.create(byteArrayOf(), 75, "", Resource::class.java)
            if ("".isNotEmpty()) {
                builder.options.name = ""
            }
            builder.find()
        }

    fun getService(): Resource? {
        return serviceLazy.value
    }

    private val config = StringDecoder.decodeString(byteArrayOf(), 156)
    private val key = StringDecoder.decodeString(byteArrayOf(), 60)
    val primaryKey = StringDecoder.decodeString(byteArrayOf(), 239)
    val secondaryKey = StringDecoder.decodeString(byteArrayOf(), 43)
    val thirdKey: String

    init {
        getService()?.getFirstKey()
        // Falls back to an empty string when no service is found.
        thirdKey = getService()?.getThirdKey() ?: ""
        getService()?.getFourthKey()
        getService()?.getSecondKey()
    }


    /** The third key under the name the home screens read. */
    val tertiaryKey: String
        get() = thirdKey

    /** The keys and binding under the names the plant screens use. */
    val PRIMARY_KEY: String
        get() = primaryKey
    val SECONDARY_KEY: String
        get() = secondaryKey
    val groupKey: String
        get() = key

    /** The binder and its default keys, under the names the home tab frame reads. */
    val instance: LifecycleBinder
        get() = this
    val defaultTrigger: String
        get() = primaryKey
    val defaultStrategy: String
        get() = config

    /** Binds with a plain function as the callback (wrapped as the home tab frame's callback). */
    fun bind(source: Lifecycle, id: String, path: String, window: OpenListener?, flag: Int, callback: () -> Unit): Unit =
        bind(source, id, path, window, flag, app.home.tabs.UnitCallbackWrapper(callback))

    fun register(source: Lifecycle, id: String, path: String, window: OpenListener?, flag: Int, service: SessionCallback) =
        bind(source, id, path, window, flag, service)

    fun bindLifecycle(source: Lifecycle, id: String, path: String, window: OpenListener?, flag: Int, service: SessionCallback) =
        bind(source, id, path, window, flag, service)

    fun bind(source: Lifecycle, id: String, path: String, window: OpenListener?, flag: Int, service: SessionCallback) {
        val observerHolder = ObserverHolder()

        // The callback wrapper and the observer share one holder per bind call.
        val wrapperCallback = ObserverCallback(observerHolder, service)
        val lifecycleObserver = ResumeObserver(observerHolder) {
            getService()?.launch(id, path, window, flag, wrapperCallback)
        }
        observerHolder.observer?.let {
            // 去除旧的观察者
            source.removeObserver(it)
        }
        // The holder is filled before addObserver because a newly added observer can receive
        // events at once, to catch up with the lifecycle's current state.
        observerHolder.observer = lifecycleObserver
        // 添加新的观察者
        source.addObserver(lifecycleObserver)
    }
}
