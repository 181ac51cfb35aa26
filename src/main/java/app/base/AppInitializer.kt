package app.base

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import app.core.common.base.init.di.AppComponentHolder
import app.di.AppDependencies
import app.core.common.base.util.log.DebugLogger
import app.battery.status.ProcessUtils
import app.plugin.loader.ModuleManager
import app.text.format.timing.TimingFormatter
import com.app.util.StringDecoder
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * AppInitializer is responsible for managing the lifecycle and
 * initialization of the application.
 * This class handles initializing various components, tasks, and modules,
 * as well as tracking the application's activity lifecycle events.
 */
abstract class AppInitializer(baseApplication: Application) {
    /**
     * getAppContext prefers this field over baseApplication, and because both are nullable it
     * throws a NullPointerException when both are null.
     */
    var application: Application? = null
    /**
     * Assigned only inside initialize, so reading it before initialize has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var foregroundChecker: ForegroundState
    /**
     * Fallback context set from the constructor argument; getAppContext uses it only while
     * application is null.
     */
    var baseApplication: Application? = baseApplication

    /**
     * Installs the RxJava error handler and attaches the module manager,
     * logging how long each step takes.
     */
    open fun initRx() {
        // Starts the overall timer; the total logged at the end covers the error handler, the
        // module attach and, when it runs, the tracing step.
        val tagInit = StringDecoder.decodeString(byteArrayOf(), 86)
        val startTimeInit = System.currentTimeMillis()
        ProcessUtils.instance.let { processUtils ->
            val processName = processUtils.getCurrentProcessName()
            // Holds the result of isOtherProcess for the current process name; tracing below runs
            // only when this is false.
            val isSameProcess = processUtils.isOtherProcess(getAppContext(), processName)

            // Set the error handler for RxJava
            RxJavaPlugins.setErrorHandler(AdReporter())
            val tagRx = StringDecoder.decodeString(byteArrayOf(), 142)
            // This timer starts after the error handler is installed, so the logged duration
            // measures only the ModuleManager attach.
            val startTimeRx = System.currentTimeMillis()

            // Notify the module manager about the application attach
            ModuleManager.getInstance().onApplicationAttach(getAppContext())

            val endTimeRx = System.currentTimeMillis()

            // Every timing log in this class has the same shape: '[' plus the step's tag, then
            // TimingFormatter writes the elapsed milliseconds into the builder, then a closing
            // piece; an attach taking 12 ms passes 12 as the elapsed value.
            DebugLogger.log(StringDecoder.decodeString(byteArrayOf(), 108), buildString {
                append('[')
                append(tagRx)
                TimingFormatter.appendElapsed(byteArrayOf(), 159, this, endTimeRx - startTimeRx)
                append(StringDecoder.decodeString(byteArrayOf(), 106))
            })

            // Because this branch runs only when the flag is false, onTrace always receives false
            // as its second argument.
            if (!isSameProcess) {
                val tagTrace = StringDecoder.decodeString(byteArrayOf(), 89)
                val startTimeTrace = System.currentTimeMillis()

                // Perform tracing
                onTrace(processName, isSameProcess)

                val endTimeTrace = System.currentTimeMillis()

                DebugLogger.log(StringDecoder.decodeString(byteArrayOf(), 230), buildString {
                    append('[')
                    append(tagTrace)
                    TimingFormatter.appendElapsed(byteArrayOf(), 234, this, endTimeTrace - startTimeTrace)
                    append(StringDecoder.decodeString(byteArrayOf(), 87))
                })
            }

            // Taken after the conditional block, so the total includes tracing time whenever
            // onTrace ran.
            val endTimeInit = System.currentTimeMillis()

            DebugLogger.log(StringDecoder.decodeString(byteArrayOf(), 214), buildString {
                append('[')
                append(tagInit)
                TimingFormatter.appendElapsed(byteArrayOf(), 248, this, endTimeInit - startTimeInit)
                append(StringDecoder.decodeString(byteArrayOf(), 69))
            })
        }
    }

    /**
     * Returns the application context.
     */
    fun getAppContext(): Application = (application ?: baseApplication)!!

    /**
     * Optional method for tracing during initRx
     * Override this in subclasses to implement tracing
     */
    open fun onTrace(processName: String, isSameProcess: Boolean) {
        // Default empty implementation
    }

    /**
     * Applies the level for memory trimming.
     *
     * @param level The level to apply.
     */
    open fun applyLevel(level: Int) {
        // Passes the level through unchanged to ModuleManager together with the resolved
        // application context.
        ModuleManager.getInstance().onTrimMemory(getAppContext(), level)
    }

    /**
     * Retrieves the tag for the module.
     *
     * @return The module tag.
     */
    abstract fun getModuleTag(): String?

    /**
     * Initializes the application with the provided context.
     *
     * @param context The context for module initialization; modules are skipped when null.
     */
    open fun initialize(context: Context?) {
        val tagInit = StringDecoder.decodeString(byteArrayOf(), 209)
        val startTimeInit = System.currentTimeMillis()

        // The tracker's counters start at zero when it is registered, so activities created before
        // this call are not counted.
        val activityTracker = ActivityTracker()
        getAppContext().registerActivityLifecycleCallbacks(activityTracker)
        // ForegroundChecker reads the tracker's live counters, so its answers reflect the state at
        // call time, not at construction.
        foregroundChecker = ForegroundChecker(activityTracker)

        // The component is built with this initializer and foregroundChecker, so foregroundChecker
        // must be assigned first, which the line above does.
        BaseLogger.setProvider(
            AppComponentHolder.builder()
                .inject(AppDependencies(this, foregroundChecker))
                .build()
        )

        // This first timed section covers tracker registration and component setup.
        val endTimeInit = System.currentTimeMillis()
        DebugLogger.log(
            StringDecoder.decodeString(byteArrayOf(), 211),
            buildString {
                append('[')
                append(tagInit)
                TimingFormatter.appendElapsed(byteArrayOf(), 254, this, endTimeInit - startTimeInit)
                append(StringDecoder.decodeString(byteArrayOf(), 234))
            }
        )

        val tagTask = StringDecoder.decodeString(byteArrayOf(), 22)
        val startTimeTask = System.currentTimeMillis()

        // The subclass hooks run in a fixed order, onInitialize, then onPrepare, then initTask,
        // each timed separately, and all three run whether or not context is null.
        onInitialize()

        val endTimeTask = System.currentTimeMillis()
        DebugLogger.log(
            StringDecoder.decodeString(byteArrayOf(), 27),
            buildString {
                append('[')
                append(tagTask)
                TimingFormatter.appendElapsedTime(byteArrayOf(), 112, this, endTimeTask - startTimeTask)
                append(StringDecoder.decodeString(byteArrayOf(), 188))
            }
        )

        val tagPrepare = StringDecoder.decodeString(byteArrayOf(), 66)
        val startTimePrepare = System.currentTimeMillis()

        onPrepare()

        val endTimePrepare = System.currentTimeMillis()
        DebugLogger.log(
            StringDecoder.decodeString(byteArrayOf(), 122),
            buildString {
                append('[')
                append(tagPrepare)
                TimingFormatter.appendElapsed(byteArrayOf(), 14, this, endTimePrepare - startTimePrepare)
                append(StringDecoder.decodeString(byteArrayOf(), 13))
            }
        )

        val tagModuleTask = StringDecoder.decodeString(byteArrayOf(), 162)
        val startTimeModuleTask = System.currentTimeMillis()

        initTask()

        val endTimeModuleTask = System.currentTimeMillis()
        DebugLogger.log(
            StringDecoder.decodeString(byteArrayOf(), 149),
            buildString {
                append('[')
                append(tagModuleTask)
                TimingFormatter.appendElapsed(byteArrayOf(), 68, this, endTimeModuleTask - startTimeModuleTask)
                append(StringDecoder.decodeString(byteArrayOf(), 136))
            }
        )

        // Module initialization is the only step that depends on context; it passes both the
        // resolved application context and the given context, plus getModuleTag, which may return
        // null.
        if (context != null) {
            val tagModuleInit = StringDecoder.decodeString(byteArrayOf(), 78)
            val startTimeModuleInit = System.currentTimeMillis()

            ModuleManager.getInstance().initModules(
                getAppContext(),
                context,
                getModuleTag()
            )

            val endTimeModuleInit = System.currentTimeMillis()
            DebugLogger.log(
                StringDecoder.decodeString(byteArrayOf(), 181),
                buildString {
                    append('[')
                    append(tagModuleInit)
                    TimingFormatter.appendElapsedTime(byteArrayOf(), 130, this, endTimeModuleInit - startTimeModuleInit)
                    append(StringDecoder.decodeString(byteArrayOf(), 51))
                }
            )
        }
    }

    /**
     * Required subclass hook, called from initialize after onPrepare and before module
     * initialization.
     */
    abstract fun initTask()

    /**
     * Empty default; called first among the initialize hooks.
     */
    open fun onInitialize() {}

    /**
     * Empty default; called after onInitialize.
     */
    open fun onPrepare() {}

    /**
     * Forwards a cache trim request to ModuleManager with the resolved application context.
     */
    open fun onTrimCache() {
        ModuleManager.getInstance().onTrimCache(getAppContext())
    }

    open fun onDestroyApp() {
        ModuleManager.getInstance().onApplicationCreate(getAppContext())
    }

    /**
     * Counts created and resumed activities and records the time
     * at which the last created activity was destroyed.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks {
        /**
         * Incremented on create and decremented on destroy, so this counts activities created and
         * not yet destroyed; ForegroundChecker.isStarted tests it for being above zero.
         */
        var startedCount = 0
        /**
         * Goes up on resume and down on pause; one activity resumed and then paused moves it from
         * 0 to 1 and back to 0, at which point isForeground turns false.
         */
        var resumedCount = 0
        /**
         * Stays 0 until the count of created activities first drops to zero, and is not reset when
         * new activities are created later.
         */
        var stopTime: Long = 0

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { startedCount++ }
        override fun onActivityStarted(activity: Activity) { }
        override fun onActivityResumed(activity: Activity) { resumedCount++ }
        override fun onActivityPaused(activity: Activity) { resumedCount-- }
        override fun onActivityStopped(activity: Activity) { }
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }
        /**
         * With two activities created the count is 2; destroying one leaves 1 and records nothing,
         * and destroying the second brings it to 0 and stamps stopTime.
         */
        override fun onActivityDestroyed(activity: Activity) {
            startedCount--
            if (startedCount == 0) { stopTime = System.currentTimeMillis() }
        }
    }

    /**
     * Reports the app's started and foreground state from an [ActivityTracker].
     */
    class ForegroundChecker(val activityTracker: ActivityTracker) : ForegroundState {
        /**
         * True while at least one activity created after registration has not yet been destroyed.
         */
        override fun isStarted(): Boolean = activityTracker.startedCount > 0
        /**
         * True while at least one tracked activity is between onActivityResumed and
         * onActivityPaused.
         */
        override fun isForeground(): Boolean = activityTracker.resumedCount > 0
    }
}
