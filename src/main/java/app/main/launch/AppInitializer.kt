package app.main.launch

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assetconfig.KeyValueStore

/** The launch settings: whether the launch context is set up, and the configured values by key. */
class AppInitializer private constructor() {

    private val status = MutableLiveData(false)

    @Volatile
    var context: Context? = null
        private set

    /** Sets the application context up; the status turns true. */
    fun setContext(context: Context) {
        this.context = context.applicationContext ?: context
        status.postValue(true)
    }

    fun getStatusLiveData(): LiveData<Boolean> = status

    val statusLiveData: LiveData<Boolean>
        @JvmName("statusLiveData") get() = status

    /** The configured value for [key], or "" when there is none. */
    fun decode(key: String): String = KeyValueStore.getString(key, "") ?: ""

    fun decodeString(key: String): String = decode(key)

    companion object {
        private val lazyInstance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppInitializer() }

        @JvmStatic
        val instance: AppInitializer
            get() = lazyInstance.value

        @JvmStatic
        fun getInstanceLazy(): AppInitializer = lazyInstance.value
    }
}
