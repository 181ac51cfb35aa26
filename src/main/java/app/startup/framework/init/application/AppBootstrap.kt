/*
 * Runs app startup through the AppInitializer and AppLifecycleHooks callbacks. onInitialize turns
 * the subclass's AppConfig enabled value into a MarkerFileManager override flag. The resulting
 * shouldRun value then gates ActivityHolder and, later, HttpManager. onInitialize also installs
 * the nested ErrorLogger, which logs a component name (with a fallback when it is null) and the
 * exception. onTrace sets up WorkManager and a per-process WebView directory, and on first launch
 * also the SDK, MMKV, HTTP, device info and activity tracking. onStart works only in the host
 * process, where it resolves channelId and initializes routing. onTrace passes channelId to the
 * SDK while onStart fills it only when empty, so the SDK sees whatever value is set at that
 * moment.
 */
package app.startup.framework.init.application

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.webkit.WebView

import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.utils.WorkTaskExecutor

import com.alibaba.android.arouter.facade.service.InterceptorService
import com.dlsj.ydqxz.R
import com.app.util.StringDecoder
import com.tencent.mmkv.MMKV

import app.base.AppInitializer
import app.core.base.common.util.coroutine.launchSuspend
import app.core.base.common.util.log.Logger2
import app.net.http.HttpManager
import app.battery.status.ProcessUtils
import app.module.common.ActivityHolder
import app.module.common.data.cache.CacheRegistry
import app.callback.EventSink
import app.deeplink.SharedStore
import app.routing.core.impl.center.RouteCenter
import app.routing.core.impl.launcher.Router
import app.routing.core.impl.launcher.RouterCore
import app.routing.core.impl.logging.RouterLogger
import app.startup.framework.component.ServiceLocator
import app.startup.framework.component.config.AppConfig
import app.startup.framework.component.config.AppConfigStore
import app.startup.framework.component.lifecycle.AppLifecycleHooks
import app.config.builder.ConfigBuilder
import app.intercept.activity.FeatureFlags
import app.startup.framework.component.plugin.PluginHost
import app.startup.framework.manager.CacheEntry
import app.binding.layout.MarkerFileManager
import app.binding.layout.SdkManager
import app.startup.framework.sdk.Config
import app.text.format.builder.LogAppender

import monitor.core.callback.ErrorHandlers
import monitor.core.callback.ResultListener

/**
 * 应用初始化启动器
 * 负责应用启动时的各项初始化工作，包括SDK、路由、日志等
 * 继承自AppInitializer基类，实现AppLifecycleHooks接口
 */
public abstract class AppBootstrap(application: Application) : AppInitializer(application), AppLifecycleHooks {
    
    companion object {
        @JvmField
        val logTag: String = StringDecoder.decodeString(byteArrayOf(), 204)
    }
    
    /**
     * Holds the AppConfig enabled value copied in onInitialize, not a completion marker, and is
     * handed on to MarkerFileManager as its override flag.
     */
    open var initializationFinished: Boolean = false

    
    /**
     * Registered with CacheRegistry in onInitialize; a subclass override is the value that gets
     * registered.
     */
    open val componentSuffix: String = StringDecoder.decodeString(byteArrayOf(), 109)
    
    /**
     * Empty means unresolved: onStart fills it first from a string resource and then from a fixed
     * fallback, and onTrace passes the current value to the SDK.
     */
    open var channelId: String = "" // 渠道ID

    /**
     * 前置初始化方法
     */
    public override fun onInitialize() {
        // 调用父类初始化
        super.onInitialize()
        
        // 获取应用配置的启用状态
        val isEnabled = getAppConfig().isEnabledValue
        // Must be stored before MarkerFileManager is configured below, because setOverrideFlag
        // reads this field.
        initializationFinished = isEnabled
        
        // 配置标记文件管理器
        MarkerFileManager.also { manager ->
            // 设置上下文提供器
            manager.contextProvider = { application }
            // 设置覆盖标志
            manager.setOverrideFlag(initializationFinished)
        }
        
        // 更新ActivityHolder的启用状态
        val activityInterceptor = ActivityHolder.current()
        // Read only after the context provider and override flag are set, so the activity
        // interceptor reflects the flag just applied.
        val shouldRun = MarkerFileManager.shouldRun()
        activityInterceptor.isEnabled = shouldRun
        
        // 注册组件后缀
        val cacheRegistry = CacheRegistry.getInstance()
        // Registers whatever componentSuffix returns at this point, including a subclass override.
        cacheRegistry.register(componentSuffix)

        // 设置日志标签
        Logger2.setTag(StringDecoder.decodeString(byteArrayOf(), 79))

        // 设置错误回调
        ErrorHandlers.listener = ErrorLogger()
    }

    /**
     * 进程启动时的初始化
     *
     * @param processName 进程名
     * @param isSubsequentLaunch 为true时只做基础初始化
     */
    public override fun onTrace(processName: String, isSubsequentLaunch: Boolean) {
        // WorkManager rejects a second initialize in the same process with an
        // IllegalStateException; the catch lets startup continue past that or any other setup
        // error.
        try {
            // 初始化WorkManager
            val config = Configuration.Builder()
                .setTaskExecutor(WorkTaskExecutor())
                .build()
            WorkManager.initialize(application, config)
        } catch (e: Exception) {
            // 忽略初始化异常，避免因为这个服务启动失败而影响整个应用
        }
        
        // 设置WebView数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val packageName = SdkManager.getPackageName()
            // From Android P a data directory cannot be shared across processes, so every process
            // whose name differs from the package name gets its own suffix; this must run before
            // WebView is first used in that process.
            if (packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
        
        // When isSubsequentLaunch is true, only the WorkManager and WebView steps above run; SDK,
        // MMKV, HTTP, tracking and the first-run event are all skipped.
        if (isSubsequentLaunch) return
        
        // 启动SDK
        val methodName = StringDecoder.decodeString(byteArrayOf(), 140)
        val currentTime: Long = System.currentTimeMillis()
        // CacheEntry picks between the two SDK entry points; both receive the same config and
        // channelId.
        if (CacheEntry.getInstance().isEnabled()) {
            SdkManager.initWithApp(application, getConfig(), channelId)
        } else {
            SdkManager.startSdk(application, getConfig(), channelId)
        }
        val endTime = System.currentTimeMillis()
        // Wall-clock milliseconds spent in the SDK call, e.g. a start of 1000 and an end of 1250
        // logs 250.
        val methodDuration = (endTime - currentTime);
        val tag = StringDecoder.decodeString(byteArrayOf(), 143)
        // Log line is built as '[' plus the step name, then the duration appended by LogAppender,
        // then a closing suffix, and is written under its own tag; the other timed steps below
        // repeat this pattern.
        val builder = StringBuilder()
        builder.append('[')
        builder.append(methodName)
        LogAppender.appendDuration(byteArrayOf(), 44, builder, methodDuration)
        Logger2.log(tag, builder.append(StringDecoder.decodeString(byteArrayOf(), 193)).toString())
        val storeId: CharSequence? = MMKV.iLLiliL1L
        // MMKV.initialize is called only when MMKV.iLLiliL1L is null or empty; either branch
        // yields a different status line to log.
        val storeName = if (storeId.isNullOrEmpty()) {
            // 初始化MMKV键值对存储
            MMKV.initialize(application)
            StringDecoder.decodeString(byteArrayOf(), 36)
        } else {
            StringDecoder.decodeString(byteArrayOf(), 233)
        }
        // 记录MMKV状态
        Logger2.logLine(storeName)

        
        // 初始化HTTP管理器
        HttpManager.setup(application)
        // 设置HTTP管理器启用标志
        HttpManager.enabledFlag = MarkerFileManager.shouldRun()
        
        // A clock value below 1000 is treated as unset and replaced with the current time, so an
        // earlier recorded launch time is kept.
        if (!isSubsequentLaunch) {
            // 记录启动时间
            if (LaunchTime.getClock().getTime() < 1000L) LaunchTime.getClock().setTime(System.currentTimeMillis())
            
            // 查找服务
            ServiceLocator.find(StringDecoder.decodeString(byteArrayOf(), 142))
            
            val methodName2 = StringDecoder.decodeString(byteArrayOf(), 226)
            val currentTime2: Long = System.currentTimeMillis()
            // Device info lookup is timed and logged with the same '[' name, duration, suffix
            // pattern as the SDK start.
            SdkManager.getDeviceInfo()
            val endTime2 = System.currentTimeMillis()
            val methodDuration2 = (endTime2 - currentTime2);
            val tag2 = StringDecoder.decodeString(byteArrayOf(), 220)
            val builder3 = StringBuilder()
            builder3.append('[')
            builder3.append(methodName2)
            LogAppender.appendDuration(byteArrayOf(), 9, builder3, methodDuration2)
            Logger2.log(tag2, builder3.append(StringDecoder.decodeString(byteArrayOf(), 97)).toString())
        }
        
        // Tracker registration comes after the SDK and HTTP setup and is reached only on a first
        // launch.
        val activityTracker = ActivityTracker.getInstance()
        activityTracker.register(application)

        
        // 首次运行时发送一次事件并记录标志
        launchSuspend {
            // A missing value defaults to false, so the event is sent when nothing has been stored
            // yet.
            val bootstrapDone = SharedStore.getBoolean(StringDecoder.decodeString(byteArrayOf(), 53), false);
            if (bootstrapDone == false) {
                val sink = EventSink.getInstance();
                sink.send(StringDecoder.decodeString(byteArrayOf(), 199));
                SharedStore.setFlag(StringDecoder.decodeString(byteArrayOf(), 39), true);
            }
        }
    }


    /**
     * 主进程中的启动初始化：渠道ID、路由等
     */
    public override fun onStart() {
        //快速判断是否为host 进程
        if (ProcessUtils.isOtherProcess(application, ProcessUtils.getCurrentProcessName())) {
            // Non-host processes leave here, so channel resolution and router setup happen only in
            // the host process.
            return
        }

        // A channelId already set, for example by a subclass, is kept; the resource is used only
        // when it is empty.
        if (this.channelId.isNullOrEmpty()) {
           this.channelId = application.getString(R.string.kwu)
        }
        // Second check covers an empty string resource, falling back to the fixed default.
        if (this.channelId.isNullOrEmpty()) {
           this.channelId = StringDecoder.decodeString(byteArrayOf(), 150)
        }
        
        // 检查并更新渠道ID
        val methodName3 = StringDecoder.decodeString(byteArrayOf(), 220)
        val currentTime3: Long = System.currentTimeMillis()
        val currentChannel = SdkManager.getChannel()
        // On a mismatch, both channel values are logged and the preferences file is reset; because
        // an editor's clear() is applied before the other edits, the file ends up holding just the
        // empty string and the zero written here.
        if (currentChannel != this.channelId) {
            val channelBuilder = StringBuilder()
            LogAppender.appendText(byteArrayOf(), 155, channelBuilder, currentChannel)
            Logger2.logLine(channelBuilder.append(StringDecoder.decodeString(byteArrayOf(), 253)).append(this.channelId).toString());
            // 清除共享偏好设置中的旧渠道ID
            application.getSharedPreferences(StringDecoder.decodeString(byteArrayOf(), 147), Context.MODE_PRIVATE)
                .edit()
                .putString(StringDecoder.decodeString(byteArrayOf(), 93), "")
                .putInt(StringDecoder.decodeString(byteArrayOf(), 43), 0)
                .clear()
                .apply()
        }
        val endTime3 = System.currentTimeMillis()
        val methodDuration3 = (endTime3 - currentTime3);
        val tag3 = StringDecoder.decodeString(byteArrayOf(), 228)
        val builder = StringBuilder()
        builder.append('[')
        builder.append(methodName3)
        LogAppender.appendDuration(byteArrayOf(), 98, builder, methodDuration3)
        Logger2.log(tag3, builder.append(StringDecoder.decodeString(byteArrayOf(), 162)).toString())

        // 初始化ARouter路由
        val methodName4 = StringDecoder.decodeString(byteArrayOf(), 189)
        val currentTime4: Long = System.currentTimeMillis()
        val routerContext = application
        // The flag check makes repeated onStart calls skip routing setup once it has completed.
        if (!Router.initialized) {
            Router.logger = RouterCore.logger
            (Router.logger as RouterLogger).info("ARouter::", "ARouter init start.")
            // Under the RouterCore class lock, the context is stored, routes are loaded through
            // RouteCenter on RouterCore's executor, the core is marked initialized and a
            // main-looper handler is created.
            synchronized(RouterCore::class.java) {
                RouterCore.context = routerContext
                RouteCenter.init(routerContext, RouterCore.executor)
                (RouterCore.logger as RouterLogger).info("ARouter::", "ARouter init success!")
                RouterCore.initialized = true
                RouterCore.handler = Handler(Looper.getMainLooper())
            }
            Router.initialized = true
            if (Router.initialized) {
                // The cast is nullable, so interceptorService may stay null when no service is
                // registered at that path.
                RouterCore.interceptorService = Router.getInstance()
                    .build("/arouter/service/interceptor").navigation() as InterceptorService?
            }
            (RouterCore.logger as RouterLogger).info("ARouter::", "ARouter init over.")
        }
        val endTime4 = System.currentTimeMillis()
        val methodDuration4 = (endTime4 - currentTime4);
        val tag4 = StringDecoder.decodeString(byteArrayOf(), 254)
        val builder4 = StringBuilder()
        builder4.append('[')
        builder4.append(methodName4)
        LogAppender.appendDuration(byteArrayOf(), 213, builder4, methodDuration4)
        Logger2.log(tag4, builder4.append(StringDecoder.decodeString(byteArrayOf(), 225)).toString())

    }

    
    /**
     * 提供应用配置信息
     * 基类方法，具体配置由子类实现
     *
     * @return 应用配置实例
     */
    public abstract fun getAppConfig(): AppConfig
    
    /**
     * 重写AppLifecycleHooks接口方法
     *
     * @return 配置构建器实例
     */
    public override fun getAppConfigOverride(): ConfigBuilder {
        // Returns the shared ConfigBuilder instance rather than a new builder.
        return ConfigBuilder.getInstance()
    }
    
    /**
     * 提供SDK配置
     * 基类方法，具体配置由子类实现
     *
     * @return SDK配置实例
     */
    public abstract fun getConfig(): Config
    
    /**
     * 提供功能开关配置
     * 默认返回新的默认配置，子类可重写提供自定义配置
     *
     * @return 功能开关配置
     */
    public override fun getFeatureFlags(): FeatureFlags {
        // A new default FeatureFlags is built on every call.
        return FeatureFlags.Default()
    }
    
    /**
     * 提供路由键
     *
     * @return 路由键字符串
     */
    public override fun getRouteKey(): String {
        // Delegates to SdkManager, so the key is whatever the SDK reports.
        return SdkManager.getRouteKey()
    }
    

    /**
     * 将应用配置交给AppConfigStore
     */
    public override fun onPrepare() {
        // Calls the subclass's getAppConfig again, separately from onInitialize, and publishes the
        // result through AppConfigStore.
        val config = getAppConfig()
        AppConfigStore.getInstance().setConfig(config)
    }

    /**
     * onAttached 生命周期回调
     */
    public override fun onAttached() {
        val isOtherProcess = ProcessUtils.isOtherProcess(application, ProcessUtils.getCurrentProcessName())
        // The plugin host is looked up only in the host process; in any other process it stays
        // null.
        val router = if (!isOtherProcess) {
            ServiceLocator.find(StringDecoder.decodeString(byteArrayOf(), 218)) as PluginHost?
        } else {
            null
        }
        // With a host, this instance attaches to it and onFlagChanged(null) is reported; without
        // one, the current pending state is reported instead; either way this happens before
        // super.onAttached.
        if (router != null) {
            router.attach(this)
            onFlagChanged(null)
        } else {
            onPendingChanged(getPendingState())
        }
        val methodName = StringDecoder.decodeString(byteArrayOf(), 58)
        val currentTime: Long = System.currentTimeMillis()
        super.onAttached()
        val endTime = System.currentTimeMillis()
        val methodDuration = (endTime - currentTime);
        val tag = StringDecoder.decodeString(byteArrayOf(), 57)
        val builder = StringBuilder()
        builder.append('[')
        builder.append(methodName)
        // Uses appendElapsed rather than appendDuration for the time spent in super.onAttached.
        LogAppender.appendElapsed(byteArrayOf(), 22, builder, methodDuration)
        Logger2.log(tag, builder.append(StringDecoder.decodeString(byteArrayOf(), 91)).toString())

    }

    /**
     * 初始化方法，记录父类初始化耗时
     */
    public override fun initialize(context: Context?) {
        // Only the parent initialize call is timed; the context is passed through unchanged,
        // including null.
        val methodName = StringDecoder.decodeString(byteArrayOf(), 24)
        val currentTime: Long = System.currentTimeMillis()
        super.initialize(context)
        val endTime = System.currentTimeMillis()
        val methodDuration = (endTime - currentTime);
        val tag = StringDecoder.decodeString(byteArrayOf(), 142)
        val builder = StringBuilder()
        builder.append('[')
        builder.append(methodName)
        LogAppender.appendDuration(byteArrayOf(), 46, builder, methodDuration)
        Logger2.log(tag, builder.append(StringDecoder.decodeString(byteArrayOf(), 56)).toString())
    }
    
    /**
     * 默认的错误日志记录实现
     */
    public class ErrorLogger : ResultListener {
        /**
         * 处理组件错误
         * 记录错误信息到日志
         *
         * @param c 组件名称
         * @param e 异常对象
         */
        public override fun onError(c: String?, e: Exception?) {
            // 记录组件错误信息
            Logger2.logMessage(c ?: StringDecoder.decodeString(byteArrayOf(), 144))
            // 记录异常信息
            Logger2.logException(e, StringDecoder.decodeString(byteArrayOf(), 99))
        }
    }
}
