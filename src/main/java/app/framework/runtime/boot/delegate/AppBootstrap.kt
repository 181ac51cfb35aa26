package app.framework.runtime.boot.delegate

import android.app.Application
import app.base.AppInitializer
import app.framework.runtime.settings.AppConfig
import app.framework.runtime.setup.options.ConfigOptions
import app.info.AppInfoManager
import app.intercept.activity.ActivityInterceptor

/**
 * Base of the Application delegate: the app names its channel, configuration and activity
 * interceptor; the start-up modules are loaded for the channel.
 */
abstract class AppBootstrap(application: Application) : AppInitializer(application) {

    /** Start-up options, created once on first use. */
    val options: ConfigOptions by lazy { createConfig() }

    /** Activity interceptor, created once during the start-up tasks. */
    var activityInterceptor: ActivityInterceptor = ActivityInterceptor.DisabledActivityInterceptor()
        private set

    abstract fun createConfig(): ConfigOptions

    /** The application that this delegate starts. */
    @JvmName("requireApplication")
    fun getApplication(): Application = getAppContext()

    abstract fun getAppConfig(): AppConfig?

    abstract fun getChannelName(): String

    abstract fun createLogger(): ActivityInterceptor

    override fun getModuleTag(): String? = getChannelName()

    override fun onPrepare() {
        getAppConfig()?.let { AppInfoManager.instance.provider = it }
    }

    override fun initTask() {
        activityInterceptor = createLogger()
    }
}
