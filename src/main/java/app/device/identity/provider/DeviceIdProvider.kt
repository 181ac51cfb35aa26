/*
 * Supplies device identifiers, network type, channel and membership status to the app through
 * AppInfoBase overrides, mostly by delegating to DeviceHelper. init must run first. It sets an
 * atomic flag, keeps the context, sends a startup message, hands the context to AppInitializer and
 * registers two observers. The gated id getters check that flag and, before init, log a warning
 * and return a decoded fallback. The ad SDK callback refreshes the cached device id and
 * preference, and both observers post membership into one shared LiveData.
 */
package app.device.identity.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.binding.layout.EventReporter
import app.deeplink.SharedStore
import app.deeplink.settings.SettingsProvider
import app.device.identity.consent.ConsentService
import app.main.launch.AppInitializer
import app.feature.session.UserSessionRepository
import app.init.lifecycle.AdSdkManager
import app.analytics.agent.AnalyticsAgent
import com.app.util.StringDecoder
import app.util.logging.core.output.console.Logger2

import com.ads.baidu.DeviceHelper

class DeviceIdProvider : AppInfoBase() {

    /**
     * Flipped to true once by init. getDeviceId, getHashedDeviceId, getHashedId and getOaid read
     * it to decide between the real value and the pre-init fallback.
     */
    private val mState = java.util.concurrent.atomic.AtomicBoolean(false)
    private var mContext: android.content.Context? = null
    private var mDeviceId = ""
    private var mPreference = ""
    private val mIsMemberLiveData = MutableLiveData<Boolean>()

    /**
     * compareAndSet lets exactly one caller through, even under concurrent calls, so observers are
     * never registered twice and the first context is the one kept.
     */
    override fun init(context: android.content.Context) {
        // Only the first call initializes
        if (!mState.compareAndSet(false, true)) return
        mContext = context
        EventReporter.instance.sendMessage(StringDecoder.decodeString(byteArrayOf(), 67))
        AppInitializer.getInstanceLazy().setContext(context)
        registerObservers()
    }

    override fun initAnalytics() {
        AnalyticsAgent.getInstance().init()
    }

    override fun getDeviceId(): String {
        if (!mState.get()) {
            val tag = StringDecoder.decodeString(byteArrayOf(), 149)
            val msg = StringDecoder.decodeString(byteArrayOf(), 171)
            Logger2.logWarning(tag, msg)
            return StringDecoder.decodeString(byteArrayOf(), 227)
        }
        // A null id from DeviceHelper is turned into an empty string, so callers never receive
        // null after init.
        return DeviceHelper.getDeviceIdIfAllowed() ?: ""
    }

    override fun getPreferenceValue(): String = mPreference

    override fun getMemberLiveData(): MutableLiveData<Boolean> = mIsMemberLiveData

    override fun getStatusLiveData(): LiveData<Boolean> =
        AppInitializer.getInstanceLazy().getStatusLiveData()

    /**
     * Returns the id cached by the ad SDK callback. It stays empty until that callback first
     * fires, whereas getDeviceId asks DeviceHelper on every call.
     */
    override fun getDeviceIdValue(): String = mDeviceId

    override fun getHashedDeviceId(): String {
        if (!mState.get()) {
            val tag = StringDecoder.decodeString(byteArrayOf(), 2)
            val msg = StringDecoder.decodeString(byteArrayOf(), 104)
            Logger2.logWarning(tag, msg)
            return StringDecoder.decodeString(byteArrayOf(), 7)
        }
        // Tries getHashedDeviceId3 first and swallows any exception from it. For example, if that
        // call throws, hashed stays empty and the empty check below switches to getHashedDeviceId.
        var hashed = ""
        try {
            hashed = DeviceHelper.getHashedDeviceId3()
        } catch (_: Exception) {
        }
        if (hashed == null || hashed.length == 0) {
            hashed = DeviceHelper.getHashedDeviceId()
        }
        return hashed
    }

    override fun getHashedId(): String {
        if (!mState.get()) {
            val tag = StringDecoder.decodeString(byteArrayOf(), 162)
            val msg = StringDecoder.decodeString(byteArrayOf(), 49)
            Logger2.logWarning(tag, msg)
            return StringDecoder.decodeString(byteArrayOf(), 233)
        }
        return DeviceHelper.getHashedDeviceId()
    }

    /**
     * getChannel and getNetworkType skip the init check and call DeviceHelper directly.
     */
    override fun getChannel(): String = DeviceHelper.resolveDeviceId()

    override fun getNetworkType(): Int = DeviceHelper.getNetworkType()

    override fun setActiveFlag(flag: Int) {
        AnalyticsAgent.getInstance().setActiveFlag(flag)
    }

    override fun getOaid(): String {
        if (!mState.get()) {
            val tag = StringDecoder.decodeString(byteArrayOf(), 209)
            val msg = StringDecoder.decodeString(byteArrayOf(), 30)
            Logger2.logWarning(tag, msg)
            return StringDecoder.decodeString(byteArrayOf(), 174)
        }
        // The value returned as the OAID is DeviceHelper's advertising id, gated on init like the
        // other ids.
        return DeviceHelper.getAdvertisingId()
    }

    override fun setUserId(userId: String) {
        AdSdkManager.getAdbEnabledState().setUserName(userId)
    }

    /**
     * The version string reported here is the status read from the consent store.
     */
    override fun getSdkVersion(): String = ConsentService.storeLazy.getStatus()

    override fun onInitComplete() {}

    override fun onActivityCreated(activity: android.app.Activity) {}

    override fun onActivityStarted(activity: android.app.Activity) {}

    override fun onActivityDestroyed(activity: android.app.Activity) {}

    private fun registerObservers() {
        // Runs on every ad SDK state callback. The free and premium arguments are not read, and
        // each run re-reads the device id and preference from DeviceHelper.
        AdSdkManager.getAdbEnabledState().addCallback { free, premium ->
            val providedDeviceId = DeviceHelper.getDeviceId()
            mDeviceId = providedDeviceId ?: ""
            val fetchedPreference = DeviceHelper.loadPreference()
            mPreference = fetchedPreference ?: ""

            // A device id counts only if it is non-empty and not one of two reserved values
            val isMember = mDeviceId.isNotEmpty() &&
                mDeviceId != StringDecoder.decodeString(byteArrayOf(), 40) &&
                mDeviceId != StringDecoder.decodeString(byteArrayOf(), 190)

            val logMsg = StringDecoder.decodeString(byteArrayOf(), 110)
            val memberFlag = StringDecoder.decodeString(byteArrayOf(), 33)
            Logger2.debug(logMsg + mDeviceId +
                memberFlag + mPreference +
                StringDecoder.decodeString(byteArrayOf(), 177) + isMember)

            // Posts only while the current value is null or false. A true value from either
            // observer is therefore never replaced by a later false from these observers.
            // postValue delivers asynchronously, so value may lag behind a post that is still
            // pending.
            if (mIsMemberLiveData.value == null || mIsMemberLiveData.value == false) {
                mIsMemberLiveData.postValue(isMember)
            }

            // The settings provider is looked up in SharedStore and may be absent, in which case
            // the safe call skips storing the id.
            val settings = SharedStore.instance
                .getValue(StringDecoder.decodeString(byteArrayOf(), 214)) as SettingsProvider?
            settings?.setDeviceId(mDeviceId)

            // Reports the refreshed device id together with its membership result as string
            // parameters.
            EventReporter.trackEvent(
                StringDecoder.decodeString(byteArrayOf(), 170),
                hashMapOf(
                    StringDecoder.decodeString(byteArrayOf(), 32) to mDeviceId,
                    StringDecoder.decodeString(byteArrayOf(), 193) to isMember.toString()
                )
            )
        }

        // observeForever has no lifecycle owner and is not removed here, so it keeps receiving
        // session updates after init.
        UserSessionRepository.instance.userLiveData().observeForever { report ->
            val isMember = UserSessionRepository.instance.isMemberType(report)
            val logMsg = StringDecoder.decodeString(byteArrayOf(), 195)
            Logger2.debug(logMsg + isMember)
            if (mIsMemberLiveData.value == null || mIsMemberLiveData.value == false) {
                mIsMemberLiveData.postValue(isMember)
            }
        }
    }

    companion object {
        /**
         * JvmField exposes these decoded values as plain static fields to Java callers.
         */
        @JvmField
        val mDeviceID0: String = StringDecoder.decodeString(byteArrayOf(), 250)
        @JvmField
        val mDeviceID1: String = StringDecoder.decodeString(byteArrayOf(), 253)
    }
}
