package app.framework.runtime.boot.delegate

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.base.AppInitializer
import app.core.common.base.service.lifecycle.OpenListener
import app.framework.runtime.settings.AppConfig
import app.framework.runtime.setup.options.ConfigOptions
import app.info.AppInfoManager
import app.intercept.activity.ActivityInterceptor
import app.router.Router
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Base of the Application delegate: the app names its channel, configuration and activity
 * interceptor; the start-up modules are loaded for the channel. The lifecycle services of the
 * service table follow the application's and its activities' life.
 */
abstract class AppBootstrap(application: Application) : AppInitializer(application) {

    /** Start-up options, created once on first use. */
    val options: ConfigOptions by lazy { createConfig() }

    /** Activity interceptor, created once during the start-up tasks. */
    var activityInterceptor: ActivityInterceptor = ActivityInterceptor.DisabledActivityInterceptor()
        private set

    private val lifecycleServices: List<OpenListener> by lazy { Router.createFinder(OpenListener::class.java).findAll() }

    abstract fun createConfig(): ConfigOptions

    /** The application that this delegate starts. */
    @JvmName("requireApplication")
    fun getApplication(): Application = getAppContext()

    abstract fun getAppConfig(): AppConfig?

    abstract fun getChannelName(): String

    abstract fun createLogger(): ActivityInterceptor

    override fun getModuleTag(): String? = getChannelName()

    override fun initialize(context: Context?) {
        lifecycleServices.forEach { it.prepare(); it.attachBaseContext(getApplication(), context) }
        super.initialize(context)
    }

    override fun initRx() {
        lifecycleServices.forEach { it.onApplicationCreate(getApplication()) }
        super.initRx()
    }

    override fun onPrepare() {
        getAppConfig()?.let { AppInfoManager.instance.provider = it }
    }

    override fun initTask() {
        activityInterceptor = createLogger()
        ARouter.init(getApplication())
        getApplication().registerActivityLifecycleCallbacks(ActivityDispatcher())
    }

    /** Hands each activity's life to the lifecycle services; a created activity of the interceptor's target class is handed to it. */
    private inner class ActivityDispatcher : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            lifecycleServices.forEach { it.onActivityCreated(activity) }
            val interceptor = activityInterceptor
            if (interceptor.isEnabled() && interceptor.getTargetClass() == activity.javaClass) {
                interceptor.checkAsync(activity) { passed ->
                    if (passed) interceptor.handleIntent(activity, activity.intent)
                    else interceptor.handleFallbackIntent(activity, activity.intent)
                }
            }
        }

        override fun onActivityResumed(activity: Activity) = lifecycleServices.forEach { it.onActivityResumed(activity) }
        override fun onActivityPaused(activity: Activity) = lifecycleServices.forEach { it.onActivityPaused(activity) }
        override fun onActivityDestroyed(activity: Activity) = lifecycleServices.forEach { it.onActivityDestroyed(activity) }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    }
}
