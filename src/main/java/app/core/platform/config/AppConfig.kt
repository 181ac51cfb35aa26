/*
 * Declares what a source of app identity and device ids must offer. It covers fixed app values, an
 * init step that takes a Context, LiveData for support and consent, getters for the device ids,
 * and callbacks for activity events, ids and state.
 */
package app.core.platform.config

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The app's identity and device-id settings that the device-id source hands to the SDKs. */
interface AppConfig {
    val channel: String
    val appId: String
    val packageName: String
    val appName: String
    val appVersion: String
    val versionCode: Int
    val appKey: String
    val metaValue: String

    fun sanitize(value: String): String
    fun init(context: Context)
    fun supportLiveData(): LiveData<Boolean>
    /**
     * Returned as MutableLiveData, so callers can set consent values into it, unlike
     * supportLiveData.
     */
    fun consentLiveData(): MutableLiveData<Boolean>

    fun getOaid(): String
    fun getUdid(): String
    fun getVaid(): String
    fun getAaid(): String
    fun getDeviceId(): String
    fun getDeviceSerial(): String
    fun getErrorCode(): Int

    fun onPause()
    fun onDeviceIdChanged(deviceId: String)
    fun onResultCode(code: Int)
    fun onActivityCreated(activity: Activity)
    fun onActivityResumed(activity: Activity)
    fun onActivityPaused(activity: Activity)
    fun updateState(state: Int)
    fun updateUserId(userId: String)
    fun refresh()
    fun release()
}
