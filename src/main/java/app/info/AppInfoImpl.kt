/*
 * Supplies app and device details to AppInfoSource, mostly by handing each property to SdkManager,
 * with the version code read from package info and the device identifier from a new
 * EnvironmentSummary. Only cachedValue keeps state: it is held in a TimedValue and rebuilt
 * whenever that yields null or empty.
 */
package app.info

import app.base.AppContext
import app.battery.status.PackageInfoUtils
import app.common.system.util.battery.status.TimedValue
import app.core.platform.device.EnvironmentSummary
import app.binding.layout.SdkManager
import app.config.builder.ServiceFacade
import app.debug.tools.settings.DebugConfig
import app.state.event.AppInfoSource
import com.app.util.StringDecoder

class AppInfoImpl : AppInfoSource() {
    private val cache = TimedValue<String?>(30000L)

    override val version: String
        get() = PackageInfoUtils.getCurrentVersionCode(AppContext.application).toString()

    /**
     * Refills the cache only when it yields null or an empty string; the replacement is one of two
     * fixed decoded strings, chosen by ServiceFacade.isEnabled(), so the result is never null.
     */
    private fun loadCachedValue(): String {
        var value = cache.get()

        if (value == null || value!!.isEmpty()) {
            value = if (ServiceFacade.isEnabled()) {
                StringDecoder.decodeString(byteArrayOf(), 121)
            } else {
                StringDecoder.decodeString(byteArrayOf(), 194)
            }
            cache.set(value)
        }
        return value!!
    }

    override val deviceIdentifier: String
        get() = EnvironmentSummary().readDeviceIdentifier()

    override val cachedValue: String
        get() = loadCachedValue()

    override val appId: String
        get() = SdkManager.debugFlag()

    override val deviceId: String
        get() = SdkManager.getDeviceId()

    override val debugId: String
        get() = DebugConfig.getInstance().debugId

    override val buildId: String
        get() = SdkManager.getBuildId()

    override val storedUserId: String
        get() = SdkManager.getStoredUserId().toString()

    override val appKey: String
        get() = SdkManager.getAppKey()

    override val channel: String
        get() = SdkManager.getChannel()

    override val oaid: String?
        get() = SdkManager.getOaid()
}
