/*
 * Sets up the main process of the app: it records the Application, sets a debug flag, runs every
 * ApplicationInitializer and then every AppLifecycleModule returned by service loading,
 * initializes MMKV when needed, and attaches AdReporter to lifecycle events. Secondary processes
 * return at once, so none of this runs there. The order is fixed: AppContext is set before the
 * service initializers run, and AppGlobals is filled before any module gets onAppCreated.
 */
package com.welveria.bk

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.base.report.AdReporter
import app.base.runtime.globals.AppGlobals
import app.base.runtime.module.api.AppLifecycleModule
import app.core.base.init.AppInitializer
import app.support.core.AppContext
import app.foundation.common.flags.FeatureFlags
import app.foundation.common.spi.ServiceRegistry
import app.ui.base.ApplicationInitializer
import app.support.shared.helpers.SharedHelpers
import com.app.util.StringDecoder
import com.tencent.mmkv.MMKV

class ModuleInitializer : AppInitializer {

    override fun getPriority(): Int = 1

    override fun initialize(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) {
            return
        }
        // Set first so that the application is already available when every later step runs.
        AppContext.setApplication(application)

        val modePlaceholder = StringDecoder.decodeString(byteArrayOf(), 3)
        FeatureFlags.debuggable(modePlaceholder, true)

        // Use SPI-based initializers
        for (initializer in SharedHelpers.loadServices(byteArrayOf(), 158, "", ApplicationInitializer::class.java)
            .instances() as ArrayList<ApplicationInitializer>) {
            initializer.initialize(application)
        }

        // Filled before the lifecycle modules below, so onAppCreated runs with AppGlobals already
        // marked initialized.
        AppGlobals.initialized = true
        AppGlobals.application = application

        for (module in ServiceRegistry.load(AppLifecycleModule::class.java)
            .instances() as ArrayList<AppLifecycleModule>) {
            module.onAppCreated(application)
        }

        // MMKV 尚未初始化时进行初始化
        if (MMKV.getRootDir().isNullOrEmpty()) {
            MMKV.initialize(application)
        }

        // 注册 Activity 生命周期回调 + ProcessLifecycleOwner
        application.registerActivityLifecycleCallbacks(AdReporter)
        // The ProcessLifecycleOwner observer lets AdReporter see whole-app foreground and
        // background changes, in addition to the per-activity callbacks registered above.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AdReporter)
    }

    /**
     * These hooks do nothing; all setup happens in initialize.
     */
    override fun onTerminate(application: Application) {}
    override fun onCreate(application: Application) {}
    override fun onTrimMemory(application: Application, level: Int) {}
    override fun onAttachBaseContext(
        application: Application,
        context: Context,
        isMainProcess: Boolean
    ) {
    }
}
