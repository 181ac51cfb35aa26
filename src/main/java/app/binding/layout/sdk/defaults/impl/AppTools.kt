/*
 * Default device info that carries no device data. init does nothing and every id getter returns
 * an empty string. The error code is -1, and each lifecycle or update callback is a no-op.
 */
package app.binding.layout.sdk.defaults.impl

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.info.AppInfoBase

/** The device info SdkManager holds before the app hands it its own: the app's identity from AppInfoBase, no device ids. */
class AppTools : AppInfoBase() {
    /**
     * consentLiveData returns this same instance on every call, so writers and observers share one
     * value, which starts unset.
     */
    private val consent = MutableLiveData<Boolean>()

    override fun init(context: Context) {}
    /**
     * Unlike consent, each call builds a new LiveData fixed at false, so a value set on one copy
     * reaches no other caller.
     */
    override fun supportLiveData(): LiveData<Boolean> = MutableLiveData(false)
    override fun consentLiveData(): MutableLiveData<Boolean> = consent

    override fun getOaid(): String = ""
    override fun getUdid(): String = ""
    override fun getVaid(): String = ""
    override fun getAaid(): String = ""
    override fun getDeviceId(): String = ""
    override fun getDeviceSerial(): String = ""
    override fun getErrorCode(): Int = -1

    override fun onPause() {}
    override fun onDeviceIdChanged(deviceId: String) {}
    override fun onResultCode(code: Int) {}
    override fun onActivityCreated(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun updateState(state: Int) {}
    override fun updateUserId(userId: String) {}
    override fun refresh() {}
    override fun release() {}
}
