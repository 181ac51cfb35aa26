package app.deeplink

import app.assetconfig.KeyValueStore
import com.alibaba.android.arouter.launcher.ARouter

/** Finds the app's services by their route (through ARouter) and keeps the startup flags. */
object SharedStore {

    val instance: SharedStore
        get() = this

    /** The service registered for the route, or null. */
    fun getModule(route: String): Any? = ARouter.getInstance().build(route).navigation()

    fun resolveRoute(route: String): Any? = getModule(route)

    fun getValue(route: String): Any? = getModule(route)

    @JvmStatic
    fun getBoolean(key: String, defValue: Boolean): Boolean = KeyValueStore.getBoolean(key, defValue)

    @JvmStatic
    fun setFlag(key: String, value: Boolean) {
        KeyValueStore.putBoolean(key, value)
    }
}
