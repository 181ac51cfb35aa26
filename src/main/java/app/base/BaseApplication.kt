/*
 * Forwards application lifecycle events to an AppInitializer that the subclass builds in
 * createDelegate. The delegate is created lazily on the first getDelegate call and reused
 * afterwards.
 */
package app.base

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex

abstract class BaseApplication : Application() {

    private val helperHolder by lazy { createDelegate() }

    abstract fun createDelegate(): AppInitializer

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Installed before the delegate is first created, so classes loaded by the delegate may
        // come from secondary dex files.
        MultiDex.install(this)
        getDelegate().initialize(base)
    }

    fun getDelegate() = helperHolder

    override fun onCreate() {
        super.onCreate()
        getDelegate().initRx()
    }

    override fun onTerminate() {
        super.onTerminate()
        getDelegate().onTrimCache()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        getDelegate().onDestroyApp()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        getDelegate().applyLevel(level)
    }


}
