/*
 * Works out a force flag from SDK initialization, stored settings and a remote-config interval
 * checked against a cached time offset. refresh stores the flag with setEnabled, sends a tracking
 * event with cached device data and publishes the flag through statusLiveData. start subscribes to
 * config and force updates, either of which can call refresh again, then runs refresh once.
 */
package app.settings

import androidx.annotation.MainThread
import androidx.collection.arrayMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.app.ConsentService.AppConstants
import app.common.app.ConsentService.Logger2
import app.binding.layout.EventReporter
import app.binding.layout.SdkManager
import app.cache.model.ApiResponse
import app.config.remote.AppConfig
import app.factory.SessionRepository
import app.strings.app.AdTypeFormatter.ErrorMessageBuilder
import app.sync.clock.TimeSyncManager
import app.util.lazy.sync.TaskWorker
import com.app.util.StringDecoder

object RefreshManager {

    private val logTag: String = AppConstants.getLogTag()

    private const val SECONDS_PER_DAY = 86400L

    /**
     * -1 until config arrives, which refresh treats as not synced; 0 makes refreshIfDue report due
     * at once.
     */
    private var intervalMillis: Long = -1L

    private var enabled = AppSettings.INSTANCE.isFirstRun

    private val statusLiveData: MutableLiveData<Boolean> = MutableLiveData(true)

    private fun saveFlag(value: Boolean) {
        AppSettings.INSTANCE.setDebug(value)
    }

    private fun refreshIfDue(): Boolean {
        // Example: interval 86,400,000 and offset 3,600,000 give a delay of 82,800,000, so
        // ListItem is scheduled and the result is false; an offset of 90,000,000 gives -3,600,000,
        // nothing is scheduled and the result is true.
        val timestamp = if (intervalMillis == 0L) {
            true
        } else {
            val offset = TimeSyncManager.instance.getCachedOffset()
            val delay = intervalMillis - offset

            val builder = StringBuilder()
            ErrorMessageBuilder.appendDecodedLong(byteArrayOf(), 242, builder, offset)
            Logger2.log(builder.append(StringDecoder.decodeString(byteArrayOf(), 248)).append(intervalMillis).toString())

            // ListItem's run step calls refresh, so this sets up the next check.
            if (delay > 0) TaskWorker.scheduler.schedule(
                ListItem::class.java,
                delay
            )

            delay <= 0
        }

        val builder = StringBuilder()
        builder.append(logTag)
        ErrorMessageBuilder.appendDecodedBoolean(byteArrayOf(), 124, builder, timestamp)
        Logger2.log(builder.append(StringDecoder.decodeString(byteArrayOf(), 35)).append(intervalMillis).append(']').toString())
        // Stored as the debug flag, which refresh reuses when the interval has not changed.
        saveFlag(timestamp)
        return timestamp
    }

    private fun currentTimestamp(): Long {
        return AppSettings.INSTANCE.timestamp
    }

    private fun isDebug(): Boolean {
        return AppSettings.INSTANCE.isDebug
    }

    private fun onForceChanged(value: Boolean) {
        if (value) refresh()
    }

    private fun onConfigChanged(item: ApiResponse<AppConfig>?) {
        val extra = item?.data?.extraParams
        if (extra != null) {
            // A null response or null extras leave the interval unchanged; text such as "abc"
            // falls back to 86,400 seconds, giving 86,400,000 ms.
            val seconds = extra.toLongOrNull() ?: SECONDS_PER_DAY
            intervalMillis = seconds * 1000L
            refresh()
        }
    }

    private fun saveSyncTime(value: Long) {
        AppSettings.INSTANCE.setTimestamp(value)
    }

    @Synchronized
    @MainThread
    fun refresh() {
        var force = false

        // setEnabled(force) runs after this block, so once force is false, enabled stays off and
        // later calls skip the check and keep reporting false.
        if (!SdkManager.isInitialized() && enabled) {
            if (AppSettings.INSTANCE.isEnabled) {
                force = false
                Logger2.log(StringDecoder.decodeString(byteArrayOf(), 139))
            } else {
                val synced = if (intervalMillis < 0) {
                    Logger2.log(logTag + StringDecoder.decodeString(byteArrayOf(), 96) + intervalMillis + "]")
                    false
                } else {
                    val now = currentTimestamp()

                    // The stored timestamp holds the interval seen by the last refresh; a
                    // different interval is saved and checked again, while an unchanged one with
                    // the debug flag set reuses the earlier due result.
                    if (now != intervalMillis) {
                        saveSyncTime(intervalMillis)
                        refreshIfDue()
                    } else if (currentTimestamp() == intervalMillis && isDebug()) {
                        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 116))
                        true
                    } else {
                        refreshIfDue()
                    }
                }

                // An unknown interval makes force true; a due check that passes makes it false.
                force = !synced
            }
        }

        Logger2.log(StringDecoder.decodeString(byteArrayOf(), 18) + force)

        setEnabled(force)

        val event: String
        val payload: Map<String, String>

        if (force) {
            event = StringDecoder.decodeString(byteArrayOf(), 42)
            payload = mapOf(StringDecoder.decodeString(byteArrayOf(), 52) to StringDecoder.decodeString(byteArrayOf(), 166), StringDecoder.decodeString(byteArrayOf(), 207) to SdkManager.deviceInfoInstance.cachedData)
        } else {
            event = StringDecoder.decodeString(byteArrayOf(), 16)
            payload = mapOf(StringDecoder.decodeString(byteArrayOf(), 35) to SdkManager.deviceInfoInstance.cachedData, StringDecoder.decodeString(byteArrayOf(), 9) to intervalMillis.toString())
        }

        EventReporter.trackEvent(event, payload)

        statusLiveData.value = force
    }

    private fun buildParams(value: String, timestamp: Int): Map<String, String> {
        return arrayMapOf(StringDecoder.decodeString(byteArrayOf(), 63) to timestamp.toString(), StringDecoder.decodeString(byteArrayOf(), 166) to value)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    /**
     * observeForever observers are never removed here, so calling start twice doubles every
     * callback.
     */
    fun start() {
        SessionRepository.instance
            .configStatusLiveData.observeForever { configItem ->
                onConfigChanged(configItem)
            }

        SdkManager.forceLiveData().observeForever { forceState ->
            onForceChanged(forceState)
        }

        refresh()
    }

    fun statusLiveData(): LiveData<Boolean> {
        return statusLiveData
    }

    fun setEnabled(value: Boolean) {
        AppSettings.INSTANCE.setFirstRun(value)
        enabled = value
    }
}
