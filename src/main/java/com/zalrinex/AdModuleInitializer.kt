/*
 * Wires the ad SDK into the main process. It adds ad callbacks to activity tracking, sets an ad
 * view parameter callback, and adds a listener that turns ad state events into on/off switches for
 * cold-start and warm-resume ads. onAttachBaseContext attaches a NavigationBridge to
 * DataSyncManager logging. Both entry points do nothing outside the main process. AdStateListener
 * is an inner class, so each listener keeps a reference to its initializer.
 */
package com.zalrinex

import android.app.Application
import android.content.Context
import app.adsdk.config.param.AdParamManager
import app.init.lifecycle.AdSdkManager
import app.adsdk.runtime.status.monitor.Event
import app.adsdk.runtime.status.monitor.Slot
import app.core.base.init.AppInitializer
import app.core.base.log.ext.log
import app.tag.TagStore
import app.net.debug.DataSyncManager
import app.core.base.tracker.ActivityTracker
import app.bridge.navigation.NavigationBridge
import app.core.feature.sdk.param.AdViewParamCallback
import app.core.feature.sdk.state.AdSwitchState
import app.core.feature.sdk.tracker.AdActivityCallbacks
import ad.install.filter.CryptoMarker
import com.app.util.StringDecoder

/**
 * 广告 SDK 初始化
 */
class AdModuleInitializer : AppInitializer, CryptoMarker {

    companion object {
        /**
         * Exposed to Java as a plain static field and decoded once, when the companion object is
         * first loaded.
         */
        @JvmField
        val configKey: String = StringDecoder.decodeString(byteArrayOf(), 199)
    }

    /**
     * The priority comes from AppInitializer.priority() instead of a fixed number.
     */
    override fun getPriority(): Int = AppInitializer.priority()

    override fun initialize(application: Application, isMainProcess: Boolean) {
        if (!isMainProcess) return

        // The callbacks are added to the createdActivities collection of this tracker. A different
        // ActivityTracker class, in app.core.lifecycle.tracking, registers with the application on
        // the next line.
        ActivityTracker.getInstance().createdActivities.add(AdActivityCallbacks.create())
        // the start ad on a return to the foreground
        app.core.lifecycle.tracking.ActivityTracker.getInstance().register(application)

        // 广告 SDK 初始化
        initAdSdk(application)
    }

    override fun onAttachBaseContext(application: Application, base: Context, isMainProcess: Boolean) {
        // Only the main process attaches the NavigationBridge, matching the guard in initialize.
        if (!isMainProcess) return
        DataSyncManager.getInstance().onNewLog(NavigationBridge())
    }

    override fun onTerminate(application: Application) {
    }

    override fun onCreate(application: Application) {
    }

    override fun onTrimMemory(application: Application, level: Int) {
    }

    /**
     * 初始化广告 SDK
     */
    private fun initAdSdk(application: Application) {
        TagStore.log(StringDecoder.decodeString(byteArrayOf(), 83), StringDecoder.decodeString(byteArrayOf(), 133))
        AdParamManager.getInstance().setADParamCallback(AdViewParamCallback())
        AdSdkManager.getInstance().addListener(AdStateListener())
    }

    /**
     * 广告开关监听
     */
    inner class AdStateListener : AdSdkManager.Listener {
        /**
         * Both arguments may be null. A null or unlisted event falls to the else branch and leaves
         * both switches unchanged.
         */
        override fun onAdStateChanged(event: Event?, source: Slot?) {
            TagStore.log(
                StringDecoder.decodeString(byteArrayOf(), 36),
                StringDecoder.decodeString(byteArrayOf(), 218) + event + StringDecoder.decodeString(byteArrayOf(), 22) + source
            )

            when (event) {
                Event.COLD_START -> {
                    // Cold-start ads are turned on only when the source is SLOT_A. Any other slot,
                    // or null, turns them off. For example, COLD_START with SLOT_B calls
                    // setColdStartEnabled(false).
                    AdSwitchState.setColdStartEnabled(source == Slot.SLOT_A)
                }
                Event.WARM_RESUME -> {
                    // Same rule for warm-resume ads: only SLOT_A enables them.
                    AdSwitchState.setWarmResumeEnabled(source == Slot.SLOT_A)
                }
                else -> {}
            }
        }
    }
}
