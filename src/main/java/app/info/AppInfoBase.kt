package app.info

import androidx.lifecycle.LiveData
import app.base.AppContext
import app.battery.status.MetaDataReader
import app.battery.status.PackageInfoUtils
import app.core.platform.config.AppConfig
import app.feed.xml.NoticeConfig
import com.app.util.StringDecoder
import com.ads.baidu.DeviceHelper

abstract class AppInfoBase : AppConfig {
    abstract override fun onPause()

    abstract override fun onDeviceIdChanged(deviceId: String)

    abstract override fun onResultCode(code: Int)

    override val channel: String
        get() {
            val channelValue = MetaDataReader.getMetaValue(
                AppContext.application,
                StringDecoder.decodeString(byteArrayOf(), 31),
                StringDecoder.decodeString(byteArrayOf(), 210)
            )
            return channelValue ?: StringDecoder.decodeString(byteArrayOf(), 78)
        }

    override val appId: String
        get() {
            val appIdValue = MetaDataReader.getMetaValue(
                AppContext.application,
                StringDecoder.decodeString(byteArrayOf(), 221),
                StringDecoder.decodeString(byteArrayOf(), 4)
            )
            return appIdValue ?: StringDecoder.decodeString(byteArrayOf(), 26)
        }

    override val packageName: String
        get() = AppContext.application.packageName

    override fun sanitize(value: String): String {
        val result = DeviceHelper.queryAppValue(value, "")
        return result
    }

    /** The app's value under [key], as [sanitize] looks it up. */
    fun getConfigValue(key: String): String = sanitize(key)

    /** Whether the device-id source is ready: its support LiveData. */
    fun readyLiveData(): LiveData<Boolean> = supportLiveData()

    /** The device id as the settings refresh's events carry it. */
    open val cachedData: String get() = getDeviceId()

    /** The device's info as the remote page loader's event carries it: the device id, as [cachedData]. */
    fun getInfo(): String = cachedData

    /** The device's kernel name and version, as the system reports them. */
    fun getKernelName(): String = System.getProperty("os.name") ?: ""
    fun getKernelVersion(): String = System.getProperty("os.version") ?: ""

    /** How often the app has been updated; a source that knows it overrides this. */
    open fun updateCount(): Int = 0

    /** The build's SDK version, flavour, build id and first channel; empty unless a source gives them. */
    open val sdkVersion: String get() = ""
    open val flavor: String get() = ""
    open val buildId: String get() = ""
    open val originChannel: String get() = channel

    override val appName: String
        get() = PackageInfoUtils.getCurrentAppLabel(AppContext.application).toString()

    override val appVersion: String
        get() = PackageInfoUtils.getCurrentVersionName(AppContext.application)

    override val versionCode: Int
        get() = NoticeConfig.getInstance().getSizeMode()

    override val appKey: String
        get() {
            val keyValue = MetaDataReader.getMetaValue(
                AppContext.application,
                StringDecoder.decodeString(byteArrayOf(), 210),
                StringDecoder.decodeString(byteArrayOf(), 130)
            )
            return keyValue ?: StringDecoder.decodeString(byteArrayOf(), 180)
        }

    override val metaValue: String
        get() {
            val meta = MetaDataReader.getMetaValue(
                AppContext.application,
                StringDecoder.decodeString(byteArrayOf(), 151),
                StringDecoder.decodeString(byteArrayOf(), 50)
            )
            return meta ?: StringDecoder.decodeString(byteArrayOf(), 14)
        }
}
