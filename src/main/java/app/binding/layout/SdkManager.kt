/*
 * SdkManager is a process-wide singleton that starts the app's SDK stack once, holds the app info
 * object that most getters read, and tracks activity lifecycles. Startup can run at once through
 * startSdk or startupRun. It can also be deferred: initWithApp swaps in the app info, registers
 * lifecycle tracking and stores a Runnable that runPendingStart later runs. startupRun sets the
 * initialized flag inside a lock, so only its first call does any work; it then sets up reporting,
 * consent, the init callback, workers, session tracking and initLiveData in a fixed order.
 * ActivityTracker counts created, tracked, started and resumed activities and keeps a weak
 * reference to the last resumed one.
 */
package app.binding.layout

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.Constraints
import androidx.work.NetworkType
import app.base.AppContext
import app.base.kit.core.data.kv.KeyValueDb
import app.base.kit.core.data.kv.KeyValueEntry
import app.db.dao.SharedPrefs
import app.base.kit.core.log.android.BaseLogger
import app.base.kit.core.log.report.ConsentService
import app.base.kit.core.ui.TrackedActivity
import app.info.AppInfoBase
import app.deviceid.DeviceIdentifierSdk
import app.binding.layout.meta.ActivityMetaReader
import app.deeplink.SharedStore
import app.deeplink.module.ModuleProvider
import app.deeplink.settings.SettingsProvider
import app.db.dao.SettingsStore
import app.account.session.AccountManager
import app.binding.layout.sdk.components.SdkComponents
import app.binding.layout.sdk.defaults.impl.AppTools
import app.binding.layout.sdk.events.EventReporter
import app.binding.layout.sdk.flags.RemoteFlags
import app.binding.layout.sdk.gate.SdkSwitch
import app.settings.listener.SettingListener
import app.binding.layout.sdk.reflect.Reflector
import app.factory.SessionRepository
import app.binding.layout.sdk.stats.AdActivityStats
import app.config.DeviceInfo
import app.config.RemoteConfigManager
import app.binding.layout.sdk.work.workers.LaunchStats
import app.sync.throttle.RetryWorker
import app.sync.throttle.ThrottleWorker
import app.common.core.service.client.hub.ServiceHub
import app.common.core.service.client.model.Profile
import app.common.core.service.client.model.state.AppState
import app.common.core.state.StateCenter
import app.common.core.work.scheduler.WorkScheduler
import app.util.log.format.StringHelper
import com.app.util.StringDecoder
import com.qq.e.base.IInApp
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object SdkManager {
    /**
     * Set by setInitCallback and invoked once, inside startupRun; a callback set after startup has
     * run is never called.
     */
    private var initializable: Initializable? = null
    /**
     * Written by initWithApp and cleared at the top of every startupRun call, so runPendingStart
     * after a completed start finds null and only logs.
     */
    private var pendingStart: Runnable? = null
    /**
     * Volatile so isInitialized can read it without taking the lock; it is only written inside the
     * synchronized block of startupRun.
     */
    @Volatile
    private var initialized = false
    /**
     * Until startupRun or initWithApp replaces it, every getter that reads deviceInfo sees this
     * AppTools default.
     */
    private var deviceInfo: AppInfoBase = AppTools()
    private val components: SdkComponents by lazy { SdkComponents }
    /**
     * The tracker is built on first access, which happens in registerLifecycle or a getter; its
     * init block attaches a LiveData observer.
     */
    private val activityTrackerLazy = lazy { ActivityTracker() }
    private val activityTracker: ActivityTracker by activityTrackerLazy
    private var reporter: AdReporter = AdReporter()
    private val initLiveData = MutableLiveData(false)
    /**
     * Both lazies read deviceInfo on first access and then cache the result, so a read before
     * deviceInfo is replaced keeps the default's name and version for the rest of the process.
     */
    private val appNameLazy = lazy { deviceInfo.appName }
    private val appVersionLazy = lazy { deviceInfo.appVersion }
    /**
     * -1 marks the flag as not yet computed; debugFlagValue replaces it with 0 or 1.
     */
    private var debugFlag = -1

    @JvmField
    val LOG_TAG: String = StringDecoder.decodeString(byteArrayOf(), 85)

    @JvmField
    val instance: SdkManager = this

    interface Initializable {
        fun init()
    }

    @JvmStatic
    fun startSdk(
        context: Context,
        appInfo: AppInfoBase,
    ) {
        // The two-argument start passes an empty key, which reportSession then stores as the
        // startup key.
        startupRun(context, appInfo, "")
    }

    @JvmStatic
    fun startSdk(context: Context, appInfo: AppInfoBase, key: String) = startupRun(context, appInfo, key)

    private fun registerDeviceInfo() {
        AccountManager.register(deviceInfo)
    }

    /**
     * Each module is looked up by name and is optional: a missing one is skipped by the safe call.
     * A module registered under that name with a different type makes the cast throw.
     */
    private fun loadSettings() {
        val store = SharedStore
        val settingsProvider = store.getModule(StringDecoder.decodeString(byteArrayOf(), 216)) as SettingsProvider?
        settingsProvider?.init()
        val moduleProvider = store.getModule(StringDecoder.decodeString(byteArrayOf(), 254)) as ModuleProvider?
        moduleProvider?.init()
        val settings = store.getModule(StringDecoder.decodeString(byteArrayOf(), 28)) as SettingsStore?
        settings?.refresh()
    }

    @JvmStatic
    fun startupRun(
        context: Context,
        appInfo: AppInfoBase,
        key: String,
    ) {
        // The context's applicationContext must be an Application, or this cast throws before any
        // state changes.
        val application = context.applicationContext as Application
        // Cleared outside the lock, so even a call that returns early drops any deferred start.
        pendingStart = null
        synchronized(this) {
            // The flag is set before any step runs, so a nested call made from a step (for example
            // from the init callback) takes the lock again and does nothing.
            if (!initialized) {
                initialized = true
                deviceInfo = appInfo
                val eventReporter = EventReporter
                eventReporter.init()
                // deviceInfo is initialized with the Application before it is handed to
                // DeviceIdentifierSdk and AccountManager.
                deviceInfo.init(application)
                DeviceIdentifierSdk.setDeviceInfo(deviceInfo)
                registerDeviceInfo()
                // Called only after the device info is registered, so reporting sees the new app
                // info.
                eventReporter.onInitialized()
                ConsentService.setUp(context)
                logger().info(StringDecoder.decodeString(byteArrayOf(), 30) + getPackageManagerValue())
                // The optional callback runs after consent setup and the startup log, and before
                // the switch refresh and worker scheduling.
                initializable?.init()
                SdkSwitch.refresh()
                startupTracking()
                // Safe to run after initWithApp: registerLifecycle removes the tracker before
                // adding it, so it stays registered once.
                registerLifecycle(application)
                reportSession(context, key)
                // postValue delivers true on the main thread later, so observers do not see it
                // before this method returns.
                initLiveData.postValue(true)
                AccountManager.collect()
                DeviceInfo.fetch()
                loadSettings()
                AppHolder.touch()
            }
        }
    }

    @JvmStatic
    fun runPendingStart() {
        // The stored task runs on the caller's thread; with nothing stored (initWithApp not
        // called, or startup already ran) only a warning is logged.
        val task = pendingStart
        if (task == null) {
            logger().warn(StringDecoder.decodeString(byteArrayOf(), 191))
            return
        }
        logger().info(StringDecoder.decodeString(byteArrayOf(), 169))
        task.run()
    }

    /**
     * Prepares a deferred start without marking the SDK initialized: activity tracking works at
     * once, and the full startup waits for runPendingStart.
     */
    @JvmStatic
    fun initWithApp(
        context: Context,
        appInfo: AppInfoBase,
        key: String,
    ) {
        val app = context.applicationContext as Application
        logger().info(StringDecoder.decodeString(byteArrayOf(), 141))
        synchronized(this) {
            deviceInfo = appInfo
            DeviceIdentifierSdk.setDeviceInfo(deviceInfo)
            registerLifecycle(app)
            // The Runnable captures the Application, the app info and the key, so runPendingStart
            // needs no arguments.
            pendingStart = Runnable { startupRun(app, appInfo, key) }
        }
    }

    private fun startupTracking() {
        RemoteConfigManager.init()
        SessionRepository.instance.refreshIfDue()
        // The throttle worker gets 60 s (60,000 ms) and the retry worker 30 s (30,000 ms); the
        // retry worker also requires a connected network through applyConstraints.
        WorkScheduler.schedule(ThrottleWorker::class.java, TimeUnit.SECONDS.toMillis(60))
        WorkScheduler.scheduleWithConstraints(
            RetryWorker::class.java,
            TimeUnit.SECONDS.toMillis(30),
            ::applyConstraints
        )
        // Flushed after the workers are scheduled, as the last step of startup tracking.
        EventReporter.flush()
    }

    private fun applyConstraints(builder: Constraints.Builder) {
        builder.setRequiredNetworkType(NetworkType.CONNECTED)
    }

    /**
     * Ignores the saved entry and completes at once, so the save in runTracking finishes as soon
     * as the write does.
     */
    private fun syncItems(entry: KeyValueEntry): CompletableSource {
        return Completable.complete()
    }

    /**
     * One key serves both stores: runTracking writes the first-start time under it to SharedPrefs
     * and KeyValueDb, and the getters below read it back.
     */
    private fun timestampKey(): String = KeyValueDb.buildKey(
        StringDecoder.decodeString(byteArrayOf(), 86),
        StringDecoder.decodeString(byteArrayOf(), 3),
        StringDecoder.decodeString(byteArrayOf(), 223)
    )

    /**
     * The key under which reportSession stores the startup key string; getDeviceSerial reads it.
     */
    private fun defaultKeyName(): String = KeyValueDb.buildKey(
        StringDecoder.decodeString(byteArrayOf(), 36),
        StringDecoder.decodeString(byteArrayOf(), 185),
        StringDecoder.decodeString(byteArrayOf(), 106)
    )

    private fun runTracking(key: String, ts: Long): CompletableSource {
        // A stored value above 1000 means an earlier start already recorded its time, so this only
        // logs and completes. The missing-value default of -1 from reportSession falls through and
        // records the first start.
        if (ts > 1000L) {
            val log = logger()
            val builder = StringBuilder()
            StringHelper.appendDecoded(byteArrayOf(), 159, builder, key)
            log.debug(builder.append(StringDecoder.decodeString(byteArrayOf(), 131)).append(ts).toString())
            return Completable.complete()
        }
        // First start: e.g. a stored -1 leads here, now is written to SharedPrefs synchronously
        // and to KeyValueDb asynchronously, and EventReporter.onStart fires only on this path.
        val now = System.currentTimeMillis()
        val log = logger()
        val builder = StringBuilder()
        StringHelper.appendDecoded(byteArrayOf(), 30, builder, key)
        log.info(builder.append(StringDecoder.decodeString(byteArrayOf(), 137)).append(now).toString())
        EventReporter.onStart()
        SharedPrefs.putLong(key, now)
        // The returned completable finishes once the database write and the no-op syncItems
        // complete.
        return KeyValueDb.dao().saveLong(key, now)
            .flatMapCompletable(::syncItems)
    }

    private fun debugFlagValue(): Int {
        // Resolved once from the channel suffix: 1 when it matches, 0 otherwise
        if (debugFlag == -1) {
            // The suffix match ignores case. The channel comes from deviceInfo, so a first call
            // made before startup caches the default info's result.
            debugFlag = if (getChannel().endsWith(StringDecoder.decodeString(byteArrayOf(), 116), true)) 1 else 0
        }
        return debugFlag
    }

    /** 1 when the channel marks a debug build, else 0, as text. */
    fun debugFlag(): String = debugFlagValue().toString()

    fun getStoredUserId(): Long {
        // Reads the first-start time that runTracking saved in SharedPrefs, 0 when none was saved.
        return SharedPrefs.getLong(timestampKey(), 0L)
    }

    fun getStoredUserIdAsync(): Single<Long> {
        val key = timestampKey()
        // The database copy of the same value; here 0 means none, while reportSession reads it
        // with -1.
        return KeyValueDb.dao().getLongAsync(key, 0L)
    }

    /** The time of the first start, as runTracking stored it. */
    fun getTimestamp(): Single<Long> = getStoredUserIdAsync()

    /**
     * Foreground means at least one activity is between onActivityStarted and onActivityStopped.
     */
    fun isInForeground(): Boolean = activityTracker.isForeground()

    fun getDeviceId(): String {
        return deviceInfo.getDeviceId()
    }

    /** The device's maker and model. */
    fun getDeviceName(): String = android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL

    /** The app id, as the info screen shows it. */
    fun getAppIdValue(): String = getAppId()

    /** The name of this process, empty when the system does not tell it. */
    fun getAppProcessName(): String = app.crash.handler.ProcessUtils.getCurrentProcessName() ?: ""

    /** Whether the SDKs have started. */
    fun isReady(): Boolean = isInitialized()

    /** The debug flag the channel gives, as [debugFlag] reads it. */
    fun getSystemProperty(): String = debugFlag()

    fun setInitCallback(callback: Initializable) {
        // Must be called before startupRun to take effect; a later call only replaces the stored
        // value.
        initializable = callback
    }

    fun isInitialized(): Boolean {
        return initialized
    }

    fun getAppId(): String {
        return deviceInfo.appId
    }

    fun getAppKey(): String {
        return deviceInfo.appKey
    }

    fun getAppKeyValue(): String {
        return deviceInfo.getConfigValue(StringDecoder.decodeString(byteArrayOf(), 97))
    }

    fun getUpdateCount(): Int {
        return deviceInfo.updateCount()
    }

    fun getReadyLiveData(): LiveData<Boolean> {
        return deviceInfo.readyLiveData()
    }

    fun isLiveDataPresent(): Boolean {
        // A ready LiveData that has no value yet counts as false.
        return getReadyLiveData().value ?: false
    }

    fun getInitLiveData(): MutableLiveData<Boolean> {
        // The same instance that startupRun posts true to; callers get the mutable type and could
        // post to it as well.
        return initLiveData
    }

    fun registerLifecycle(application: Application) {
        // Unregistering first keeps the tracker from being registered twice when both initWithApp
        // and startupRun call this.
        application.unregisterActivityLifecycleCallbacks(activityTracker)
        application.registerActivityLifecycleCallbacks(activityTracker)
    }

    fun getConfigValue(): String {
        return deviceInfo.getConfigValue(StringDecoder.decodeString(byteArrayOf(), 33))
    }

    fun getAppNameValue(): String {
        return appNameLazy.value
    }

    fun getAppVersion(): String {
        return appVersionLazy.value
    }

    /**
     * Same as getTextValue: any key is looked up in deviceInfo's config.
     */
    fun getConfigValue(key: String): String = getTextValue(key)

    /** The app's name, as the notification and the privacy text read it. */
    @get:JvmName("appNameStoredValue")
    val appNameStored: String get() = getAppNameValue()

    fun getAppNameStored(): String = getAppNameValue()

    fun getTextValue(key: String): String {
        return deviceInfo.getConfigValue(key)
    }

    /** How the location code asks for a fix when the first one failed: 2 waits for a fresh one (2 s at most), else the last known one is taken. */
    fun locationMode(): Int = getTextValue(locationModeKey).toIntOrNull() ?: 0

    /** The config's name for the location mode is given in no file (hidden names read as ""). */
    private const val locationModeKey = ""

    fun getDeviceSerial(): String {
        // Returns the startup key that reportSession last stored.
        return SharedPrefs.getString(defaultKeyName())
    }

    fun getDeviceInfoInstance(): AppInfoBase {
        return deviceInfo
    }

    /** The same device info, as the settings refresh reads it. */
    val deviceInfoInstance: AppInfoBase
        @JvmName("deviceInfoInstanceValue") get() = deviceInfo

    /** True once the SDKs are initialized: the settings refresh then runs again. */
    fun forceLiveData(): LiveData<Boolean> = initLiveData

    fun getAppState(): AppState {
        return ServiceHub.getInstance().getAppState()
    }

    fun getProfile(): Profile {
        return ServiceHub.getInstance().getProfile()
    }

    fun addListener(listener: SettingListener) {
        reporter.addListener(listener)
    }

    fun removeListener(listener: SettingListener) {
        reporter.removeListener(listener)
    }

    fun getActivityTracker(): ActivityMonitor {
        // The same tracker that is registered for lifecycle callbacks, seen through its monitor
        // interface.
        return activityTracker
    }

    fun applyToCurrentActivity(enabled: Boolean) {
        // Null when no activity has resumed yet or the last resumed one has been
        // garbage-collected; then nothing is updated.
        val activity = activityTracker.current()
        if (activity != null) {
            reporter.updateActivity(activity, enabled)
        }
    }

    fun setAppKey(value: String) {
        // The value is only recorded to EventLog when the remote flag is true (false when unset);
        // the app key in deviceInfo is never changed here.
        if (RemoteFlags.getBoolean(StringDecoder.decodeString(byteArrayOf(), 109), false)) {
            EventLog.record(value)
        }
    }

    private fun reportSession(context: Context, key: String) {
        val tsKey = timestampKey()
        // A missing timestamp reads as -1, which makes runTracking record the first start.
        val completable = KeyValueDb.dao().getLongAsync(tsKey, -1L)
            .flatMapCompletable { runTracking(tsKey, it) }
        // The subscription is not kept, so the tracking runs on its own and cannot be cancelled
        // from here.
        completable.subscribeBy(onComplete = {})
        val channelKey = defaultKeyName()
        val prefs = SharedPrefs
        // The key is written only when it differs from the stored one, so a restart with the same
        // key causes no write.
        if (prefs.getString(channelKey) != key) {
            prefs.putString(channelKey, key)
        }
    }

    fun getPackageName(): String {
        return deviceInfo.packageName
    }

    /** The Android id, as the attribution query reads it (its caller names the value androidId). */
    fun getPackageNameValue(): String = com.ads.baidu.DeviceHelper.getAndroidId() ?: ""

    fun getOaid(): String {
        return getDeviceInfoInstance().getOaid()
    }

    fun getAppVersionCode(): Int {
        val appInfo = getDeviceInfoInstance()
        return appInfo.versionCode
    }

    fun getSdkVersion(): String {
        return getDeviceInfoInstance().sdkVersion
    }

    fun getFlavor(): String {
        return deviceInfo.flavor
    }

    fun getBuildId(): String {
        return deviceInfo.buildId
    }

    fun getOriginChannel(): String {
        return deviceInfo.originChannel
    }

    fun isDebugChannel(): Boolean {
        // True only when the cached flag is 1, i.e. the channel ends with the debug suffix.
        return debugFlagValue() == 1
    }

    fun touch() {}

    fun logger(): BaseLogger.Logger {
        // A new logger is created for each call, always with the same tag.
        return BaseLogger.create(StringDecoder.decodeString(byteArrayOf(), 77))
    }

    fun isSwitchEnabled(): Boolean {
        val prefix = StringDecoder.decodeString(byteArrayOf(), 105)
        val gate = SdkSwitch
        // The raw LiveData value is logged first and may be null before the switch has a value.
        BaseLogger.debug(prefix + gate.enabledLiveData().value.toString())
        // A null value counts as disabled; only an explicit true enables.
        val enabled = gate.enabledLiveData().value == true
        BaseLogger.debug(StringDecoder.decodeString(byteArrayOf(), 206) + enabled)
        return enabled
    }

    fun isEnabled(): Boolean = isSwitchEnabled()

    /** Whether the location list may locate at once: the SDK switch ([isSwitchEnabled]). */
    fun getNetworkEnabled(): Boolean = isSwitchEnabled()

    /** Whether ads are switched off for this install: nothing in the app sets such a switch, so ads are never blocked. */
    fun isAdBlockingEnabled(): Boolean = false

    /** Whether the tab's SDK page is locked: its one caller (the tab manager) does not say by what, so it is kept locked. */
    fun isSdkLocked(): Boolean = true

    /** The switched (alternative) start mode: the SDK switch gate is on. */
    fun isAlternative(): Boolean = isSwitchEnabled()

    fun getPackageManagerValue(): String {
        return try {
            // Calls a PackageManager method by name through reflection, passing the package name;
            // the result feeds the startup log line.
            val value = Reflector.on(AppContext.get().packageManager)
                .call(StringDecoder.decodeString(byteArrayOf(), 110), arrayOf<Any>(getPackageName()))
                .get()
            (value as? String) ?: StringDecoder.decodeString(byteArrayOf(), 223)
        } catch (e: Exception) {
            StringDecoder.decodeString(byteArrayOf(), 130)
        }
    }

    fun loadReflectedString(): String {
        var result = ""
        try {
            // Calls a static method by name on a class named by string, passing the application
            // Context.
            val value = Reflector.onClass(StringDecoder.decodeString(byteArrayOf(), 117))
                .call(
                    StringDecoder.decodeString(byteArrayOf(), 23),
                    arrayOf<Class<*>>(Context::class.java),
                    arrayOf<Any>(AppContext.get())
                )
                .get()
            // The result stays "" when the call throws or returns something other than a String;
            // in both cases the result is logged.
            val text = value as? String
            if (text != null) {
                result = text
            }
        } catch (e: Exception) {
            BaseLogger.debug(StringDecoder.decodeString(byteArrayOf(), 118) + e.message)
        }
        BaseLogger.debug(StringDecoder.decodeString(byteArrayOf(), 94) + result)
        return result
    }

    fun launchStartup() {
        // GlobalScope ties the job to no lifecycle, so it runs to completion even after the caller
        // is gone, and this method returns at once.
        GlobalScope.launch {
            startupJob()
        }
    }

    private suspend fun CoroutineScope.startupJob() {
        // Both children run in parallel on the IO dispatcher; by the usual coroutine rules, a
        // failure in one cancels the other.
        val job1 = launch {
            withContext(Dispatchers.IO) {
                SessionRepository.instance.refreshSession(true)
            }
        }
        val job2 = launch {
            withContext(Dispatchers.IO) {
                periodicJob()
            }
        }
        // Joining both keeps startupJob suspended until the session refresh and the counter update
        // have finished.
        job1.join()
        job2.join()
    }

    private suspend fun periodicJob() {
        // The launch counter is increased only while the app holder reports enabled.
        if (AppHolder.current().isEnabled()) {
            LaunchStats.launchCount = LaunchStats.launchCount + 1
        }
    }

    fun getChannel(): String {
        return deviceInfo.channel
    }

    /**
     * Counts come in pairs of callbacks: created and tracked rise on create and fall on destroy,
     * started rises on start and falls on stop, and resumed rises on resume and falls on pause.
     * The resumed count is also published through resumedLiveData.
     */
    class ActivityTracker : Application.ActivityLifecycleCallbacks, ActivityMonitor {
        private var currentActivity: WeakReference<Activity>? = null
        private var pausedAt: Long = 0L
        private val createdActivities = AtomicInteger()
        private val trackedActivities = AtomicInteger()
        private val resumedActivities = AtomicInteger()
        private val startedActivities = AtomicInteger()
        private val resumedLiveData = MutableLiveData<Int>()

        init {
            // observeForever must run on the main thread, so the tracker has to be created there
            // first; the observer is never removed, so each true status calls setAppKey.
            StateCenter.getInstance().statusLiveData().observeForever(::onInitChanged)
        }

        override fun getLastPausedAt(): Long {
            // Zero until the first activity pauses.
            return pausedAt
        }

        override fun getCreatedCount(): Int {
            return createdActivities.get()
        }

        override fun getTrackedCount(): Int {
            return trackedActivities.get()
        }

        override fun getResumedCount(): Int {
            return resumedActivities.get()
        }

        override fun isForeground(): Boolean {
            return startedActivities.get() > 0
        }

        override fun getLiveData(): LiveData<Int> {
            return resumedLiveData
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // An activity whose metadata value equals 1 gets FLAG_SECURE, which keeps its window
            // out of screenshots and non-secure displays.
            if (ActivityMetaReader.getInt(activity, StringDecoder.decodeString(byteArrayOf(), 15)) == 1) {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
            createdActivities.incrementAndGet()
            // Only TrackedActivity instances raise the tracked count and the ad activity stats;
            // onActivityDestroyed lowers the count for the same type.
            if (activity is TrackedActivity) {
                val first = StringDecoder.decodeString(byteArrayOf(), 140)
                val second = StringDecoder.decodeString(byteArrayOf(), 71)
                StringHelper.logPair(byteArrayOf(48), 184, second, first)
                trackedActivities.incrementAndGet()
                AdActivityStats.onTrackedActivityCreated()
            }
            // Forwarded to whichever deviceInfo is current when the activity is created.
            deviceInfo.onActivityCreated(activity)
            BaseLogger.verbose(StringDecoder.decodeString(byteArrayOf(), 45) + createdActivities.get())
            if (activity is IInApp) {
                // Counts activities that implement IInApp; no callback here lowers this count.
                AdActivityStats.inAppCount++
            }
            // Each creation calls setAppKey, which records only while the remote flag is on.
            SdkManager.setAppKey(StringDecoder.decodeString(byteArrayOf(), 118))
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivities.incrementAndGet()
        }

        override fun onActivityResumed(activity: Activity) {
            deviceInfo.onActivityResumed(activity)
            // The reference is weak, so the tracker does not keep a finished activity alive.
            currentActivity = WeakReference(activity)
            // Lifecycle callbacks arrive on the main thread, so setting the value directly is
            // allowed and observers see it synchronously.
            resumedLiveData.value = resumedActivities.incrementAndGet()
        }

        override fun onActivityPaused(activity: Activity) {
            deviceInfo.onActivityPaused(activity)
            // currentActivity is not cleared on pause, so current() can still return a paused
            // activity until another one resumes.
            pausedAt = System.currentTimeMillis()
            resumedLiveData.value = resumedActivities.decrementAndGet()
        }

        override fun current(): Activity? {
            return currentActivity?.get()
        }

        override fun onActivityStopped(activity: Activity) {
            startedActivities.decrementAndGet()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            // no-op
        }

        override fun onActivityDestroyed(activity: Activity) {
            // The log after this shows how many activities are still alive.
            createdActivities.decrementAndGet()
            if (activity is TrackedActivity) {
                trackedActivities.decrementAndGet()
            }
            BaseLogger.verbose(StringDecoder.decodeString(byteArrayOf(), 79) + createdActivities.get())
        }

        private fun onInitChanged(flag: Boolean) {
            // Only a true status triggers setAppKey; false is ignored.
            if (flag) {
                SdkManager.setAppKey(StringDecoder.decodeString(byteArrayOf(), 244))
            }
        }
    }
}
