package app.device.identity.provider

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * What a device-id source gives the app: its ids, channel and network, whether the user is a member,
 * and the lifecycle calls it takes.
 */
abstract class AppInfoBase {
    abstract fun init(context: Context)
    abstract fun initAnalytics()
    abstract fun getDeviceId(): String
    abstract fun getPreferenceValue(): String
    abstract fun getMemberLiveData(): MutableLiveData<Boolean>
    abstract fun getStatusLiveData(): LiveData<Boolean>
    abstract fun getDeviceIdValue(): String
    abstract fun getHashedDeviceId(): String
    abstract fun getHashedId(): String
    abstract fun getChannel(): String
    abstract fun getNetworkType(): Int
    abstract fun setActiveFlag(flag: Int)
    abstract fun getOaid(): String
    abstract fun setUserId(userId: String)
    abstract fun getSdkVersion(): String
    abstract fun onInitComplete()
    abstract fun onActivityCreated(activity: Activity)
    abstract fun onActivityStarted(activity: Activity)
    abstract fun onActivityDestroyed(activity: Activity)
}
