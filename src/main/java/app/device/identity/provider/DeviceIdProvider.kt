package app.device.identity.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.binding.layout.EventReporter
import app.info.AppInfoBase
import app.deeplink.SharedStore
import app.deeplink.settings.SettingsProvider
import app.device.identity.consent.ConsentService
import app.main.launch.AppInitializer
import app.feature.session.UserSessionRepository
import app.init.lifecycle.AdSdkManager
import app.analytics.agent.AnalyticsAgent
import app.text.codec.bytes.impl.ByteDecoder
import app.util.logging.core.output.console.Logger2

import com.ads.baidu.DeviceHelper
import com.protect.strings.StringDecoder

class DeviceIdProvider : AppInfoBase() {

    private val mState = java.util.concurrent.atomic.AtomicBoolean(false)
    private var mContext: android.content.Context? = null
    private var mDeviceId = ""
    private var mPreference = ""
    private val mIsMemberLiveData = MutableLiveData<Boolean>()

    override fun init(context: android.content.Context) {
        // Only the first call initializes
        if (!mState.compareAndSet(false, true)) return
        mContext = context
        EventReporter.instance.sendMessage(ByteDecoder.decode(byteArrayOf(), 67))
        AppInitializer.getInstanceLazy().setContext(context)
        registerObservers()
    }

    override fun initAnalytics() {
        AnalyticsAgent.getInstance().init()
    }

    override fun getDeviceId(): String {
        if (!mState.get()) {
            val tag = StringDecoder.decode(byteArrayOf(), 149)
            val msg = ByteDecoder.decode(byteArrayOf(), 171)
            Logger2.logWarning(tag, msg)
            return StringDecoder.decode(byteArrayOf(), 227)
        }
        return DeviceHelper.getDeviceIdIfAllowed() ?: ""
    }

    override fun getPreferenceValue(): String = mPreference

    override fun getMemberLiveData(): MutableLiveData<Boolean> = mIsMemberLiveData

    override fun getStatusLiveData(): LiveData<Boolean> =
        AppInitializer.getInstanceLazy().getStatusLiveData()

    override fun getDeviceIdValue(): String = mDeviceId

    override fun getHashedDeviceId(): String {
        if (!mState.get()) {
            val tag = StringDecoder.decode(byteArrayOf(), 2)
            val msg = ByteDecoder.decode(byteArrayOf(), 104)
            Logger2.logWarning(tag, msg)
            return ByteDecoder.decode(byteArrayOf(), 7)
        }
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
            val tag = StringDecoder.decode(byteArrayOf(), 162)
            val msg = ByteDecoder.decode(byteArrayOf(), 49)
            Logger2.logWarning(tag, msg)
            return StringDecoder.decode(byteArrayOf(), 233)
        }
        return DeviceHelper.getHashedDeviceId()
    }

    override fun getChannel(): String = DeviceHelper.resolveDeviceId()

    override fun getNetworkType(): Int = DeviceHelper.getNetworkType()

    override fun setActiveFlag(flag: Int) {
        AnalyticsAgent.getInstance().setActiveFlag(flag)
    }

    override fun getOaid(): String {
        if (!mState.get()) {
            val tag = ByteDecoder.decode(byteArrayOf(), 209)
            val msg = ByteDecoder.decode(byteArrayOf(), 30)
            Logger2.logWarning(tag, msg)
            return StringDecoder.decode(byteArrayOf(), 174)
        }
        return DeviceHelper.getAdvertisingId()
    }

    override fun setUserId(userId: String) {
        AdSdkManager.getAdbEnabledState().setUserName(userId)
    }

    override fun getSdkVersion(): String = ConsentService.storeLazy.getStatus()

    override fun onInitComplete() {}

    override fun onActivityCreated(activity: android.app.Activity) {}

    override fun onActivityStarted(activity: android.app.Activity) {}

    override fun onActivityDestroyed(activity: android.app.Activity) {}

    private fun registerObservers() {
        AdSdkManager.getAdbEnabledState().addCallback { free, premium ->
            val providedDeviceId = DeviceHelper.getDeviceId()
            mDeviceId = providedDeviceId ?: ""
            val fetchedPreference = DeviceHelper.loadPreference()
            mPreference = fetchedPreference ?: ""

            // A device id counts only if it is non-empty and not one of two reserved values
            val isMember = mDeviceId.isNotEmpty() &&
                mDeviceId != ByteDecoder.decode(byteArrayOf(), 40) &&
                mDeviceId != StringDecoder.decode(byteArrayOf(), 190)

            val logMsg = StringDecoder.decode(byteArrayOf(), 110)
            val memberFlag = ByteDecoder.decode(byteArrayOf(), 33)
            Logger2.debug(logMsg + mDeviceId +
                memberFlag + mPreference +
                ByteDecoder.decode(byteArrayOf(), 177) + isMember)

            if (mIsMemberLiveData.value == null || mIsMemberLiveData.value == false) {
                mIsMemberLiveData.postValue(isMember)
            }

            val settings = SharedStore.instance
                .getValue(ByteDecoder.decode(byteArrayOf(), 214)) as SettingsProvider?
            settings?.setDeviceId(mDeviceId)

            EventReporter.trackEvent(
                ByteDecoder.decode(byteArrayOf(), 170),
                hashMapOf(
                    ByteDecoder.decode(byteArrayOf(), 32) to mDeviceId,
                    StringDecoder.decode(byteArrayOf(), 193) to isMember.toString()
                )
            )
        }

        UserSessionRepository.instance.userLiveData().observeForever { report ->
            val isMember = UserSessionRepository.instance.isMemberType(report)
            val logMsg = ByteDecoder.decode(byteArrayOf(), 195)
            Logger2.debug(logMsg + isMember)
            if (mIsMemberLiveData.value == null || mIsMemberLiveData.value == false) {
                mIsMemberLiveData.postValue(isMember)
            }
        }
    }

    companion object {
        @JvmField
        val mDeviceID0: String = StringDecoder.decode(byteArrayOf(), 250)
        @JvmField
        val mDeviceID1: String = ByteDecoder.decode(byteArrayOf(), 253)
    }
}
