/*
 * Sets up application startup by giving the base application a nested AppBootstrap subclass as its
 * initializer. That delegate supplies the startup options, an app config taken from
 * AppInfoManager, a channel name and an ActivityInterceptor. In onTrace it stores a notice text.
 * Unless skipInit is true, it then also registers the app with AppManager and configures the
 * shared NetworkConfig.
 */
package com.braratra

import android.app.Application
import android.content.Context
import app.constants.AppConstants
import app.base.AppInitializer
import app.base.BaseApplication
import app.core.common.lib.log.util.Logger2
import app.feed.xml.NoticeConfig
import app.framework.runtime.boot.delegate.AppBootstrap
import app.binding.layout.MarkerFileManager
import app.info.AppInfoManager
import app.framework.runtime.settings.AppConfig
import app.intercept.activity.ActivityInterceptor
import app.framework.runtime.setup.options.ConfigOptions
import app.config.builder.ContextStringLookupTask
import app.config.builder.IntPair
import app.activity.manager.AppManager
import ads.facade.NetworkConfig
import app.databinding.mapper6.PushRouter
import com.app.util.StringDecoder

class App : BaseApplication() {
    /**
     * Returns a new AppDelegate bound to this instance, and because AppDelegate is an inner class
     * it can reach this@App.
     */
    override fun createDelegate(): AppInitializer = AppDelegate(this)
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    inner class AppDelegate(application: Application) : AppBootstrap(application) {
        /**
         * The permission interceptor and the global exception handler are both switched off. The
         * activityResolver lambda returns Unit::class.java whatever it is asked.
         */
        override fun createConfig(): ConfigOptions =
            ConfigOptions(
                enablePermissionInterceptor = false,
                firstConfig = IntPair(1, 1),
                activityResolver = { Unit::class.java },
                enableGlobalExceptionHandler = false,
                nameProvider = ContextStringLookupTask(getApplication())
            )

        /**
         * The declared type allows null, and the value is whatever the provider's own provider
         * returns.
         */
        override fun getAppConfig(): AppConfig? {
            return AppInfoManager.getProvider().getProvider()
        }

        override fun initialize(context: Context?) {
            super.initialize(context)
        }

        override fun getChannelName(): String {
            return StringDecoder.decodeString(byteArrayOf(), 76)
        }

        override fun onTrace(name: String, skipInit: Boolean) {
            // The notice text is assigned before super.onTrace, so the base call already sees the
            // new value.
            AppConstants.noticeText =
                NoticeConfig.getInstance().getValue(StringDecoder.decodeString(byteArrayOf(), 6))
            super.onTrace(name, skipInit)
            // When skipInit is true, only the notice text and the base trace run, and the
            // registration and network setup below are skipped.
            if (!skipInit) {
                AppManager.setup(true, this@App)
                // Chains calls on the shared NetworkConfig instance. It is enabled only when
                // MarkerFileManager.shouldRun() is true, with debug and strict mode on. Four hosts
                // are added to the block list, and two keys get timeouts of 10000L and 40000L.
                NetworkConfig.getInstance()
                    .setEnabled(MarkerFileManager.shouldRun())
                    .setDebugEnabled(true)
                    .addBlockedHost(StringDecoder.decodeString(byteArrayOf(), 103))
                    .addBlockedHost(StringDecoder.decodeString(byteArrayOf(), 167))
                    .addBlockedHost(StringDecoder.decodeString(byteArrayOf(), 213))
                    .addBlockedHost(StringDecoder.decodeString(byteArrayOf(), 23))
                    .setStrictMode(true)
                    .putTimeout(StringDecoder.decodeString(byteArrayOf(), 231), 10000L)
                    .putTimeout(StringDecoder.decodeString(byteArrayOf(), 119), 40000L)
            }
        }

        /**
         * Logs a message on every call and returns a fresh PushRouter as the interceptor.
         */
        override fun createLogger(): ActivityInterceptor {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 205))
            return PushRouter()
        }
    }
}
