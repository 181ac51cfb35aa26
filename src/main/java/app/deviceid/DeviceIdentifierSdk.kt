/*
 * Supplies a fixed AppInfoBase implementation. init publishes a success Resource to
 * NetworkConfig's currentLiveData and activates an AppInfoImpl in ServiceRegistry. The identifier
 * getters return constant text from StringDecoder or empty strings, and the lifecycle and update
 * callbacks do nothing. Consent lives in one LiveData owned by the instance. The companion's
 * setDeviceInfo swaps the provider that AppInfoManager serves, without needing an instance.
 */
package app.deviceid

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.framework.base.ServiceRegistry
import ads.facade.NetworkConfig
import app.framework.base.state.Resource
import app.info.AppInfoBase
import app.info.AppInfoImpl
import app.info.AppInfoManager
import app.core.platform.config.AppConfig
import com.app.util.StringDecoder

class DeviceIdentifierSdk : AppInfoBase() {
    /**
     * Never assigned in this class, so it has no value until a caller sets one through
     * consentLiveData().
     */
    private val consentLiveData = MutableLiveData<Boolean>()

    /**
     * Each call builds a new LiveData whose value starts as true, so observers of one returned
     * object never see changes made to another.
     */
    override fun supportLiveData(): LiveData<Boolean> {
        return MutableLiveData(true)
    }

    override fun init(context: Context) {
        // Assigning value directly is only allowed on the main thread for MutableLiveData, so init
        // must be called there.
        NetworkConfig.getInstance().currentLiveData.value =
            Resource.success(message = StringDecoder.decodeString(byteArrayOf(), 99))
        ServiceRegistry.getInstance().activate(AppInfoImpl())
    }

    // Consent
    override fun consentLiveData(): MutableLiveData<Boolean> {
        return consentLiveData
    }

    override fun getOaid(): String = StringDecoder.decodeString(byteArrayOf(), 158)

    /**
     * Unlike the OAID, VAID, AAID and device-ID getters, the UDID and serial getters return empty
     * strings.
     */
    override fun getUdid(): String = ""

    override fun getVaid(): String = StringDecoder.decodeString(byteArrayOf(), 167)

    override fun getAaid(): String = StringDecoder.decodeString(byteArrayOf(), 148)

    override fun getDeviceId(): String = StringDecoder.decodeString(byteArrayOf(), 60)

    override fun getDeviceSerial(): String = ""

    /**
     * Returns -1 on every call, whatever state the object is in.
     */
    override fun getErrorCode(): Int = -1

    // Callbacks below are intentionally no-ops in this implementation
    override fun onActivityCreated(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun updateState(state: Int) {}

    override fun updateUserId(userId: String) {}

    override fun refresh() {}

    override fun release() {}

    override fun onPause() {}

    override fun onDeviceIdChanged(deviceId: String) {}

    override fun onResultCode(code: Int) {}

    companion object {
        /** Makes [info] the device-info source that AppInfoManager hands out. */
        @JvmStatic
        fun setDeviceInfo(info: AppConfig) {
            AppInfoManager.instance.provider = info
        }
    }

}
