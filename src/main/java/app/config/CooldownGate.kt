package app.config

import androidx.lifecycle.MutableLiveData
import app.db.dao.SharedPrefs
import app.deeplink.TimeCallbacks
import app.log.Logger2
import app.sync.clock.TimeSyncManager
import com.app.util.StringDecoder
import app.util.lazy.SyncTasks
import java.util.concurrent.TimeUnit

/**
 * Cooldown gate: asks the active timer provider for the cooldown end time
 * and publishes whether the gate is open.
 */
internal object CooldownGate {

    /** Active provider; resolves to none. */
    private val activeProviderLazy = lazy { null as TimeCallbacks.TimerProvider? }

    /** Stored gate flag, defaulting to true when no provider exists. */
    private val enabledLazy = lazy {
        val hasNoProvider = getActiveProvider() == null
        SharedPrefs.getBoolean(StringDecoder.decodeString(byteArrayOf(), 18), hasNoProvider)
    }

    /** Live gate flag consumers observe. */
    private val gateLiveData = MutableLiveData<Boolean>(isEnabled())

    private var cooldownSeconds = 0

    private val cacheKey = StringDecoder.decodeString(byteArrayOf(), 182)

    private val logTag = StringDecoder.decodeString(byteArrayOf(), 245)

    /** Returns the stored gate flag. */
    fun isEnabled(): Boolean {
        return enabledLazy.value
    }

    fun setCooldownSeconds(seconds: Int) {
        cooldownSeconds = seconds
    }

    /** Returns the live gate flag observable for downstream consumers. */
    fun getGateLiveData(): MutableLiveData<Boolean> {
        return gateLiveData
    }

    fun getActiveProvider(): TimeCallbacks.TimerProvider? {
        return activeProviderLazy.value
    }

    fun hasNoProvider(): Boolean {
        return getActiveProvider() == null
    }

    /** Without a provider the gate is always open; otherwise the last published flag decides. */
    fun isGateOpen(): Boolean {
        if (hasNoProvider()) {
            Logger2.log(StringDecoder.decodeString(byteArrayOf(), 63))
            return true
        }
        return gateLiveData.value == true
    }

    /** `true` when no provider exists or the provider's cooldown has already ended. */
    suspend fun canProceed(): Boolean {
        val provider = getActiveProvider() ?: return true
        return !checkCoolingDown(provider.getEndTimeSeconds())
    }

    fun getCooldownSeconds(): Int {
        return cooldownSeconds
    }

    /** Forwards the range to the active provider. */
    fun notifyRange(start: Int, end: Int) {
        getActiveProvider()?.setRange(start, end)
    }

    /** Listens for cooldown end times from the provider, stores and publishes the resulting gate flag. */
    fun registerCallback() {
        getActiveProvider()?.setListener(object : TimeCallbacks.TimeListener {
            override fun onStateChanged(endTimeSeconds: Long) {
                val gateOpen = !checkCoolingDown(endTimeSeconds)
                Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 16))
                    .i(StringDecoder.decodeString(byteArrayOf(), 4) + gateOpen)
                SharedPrefs.putBoolean(
                    StringDecoder.decodeString(byteArrayOf(), 122),
                    gateOpen
                )
                gateLiveData.postValue(gateOpen)
            }
        })
    }

    /**
     * Returns `true` while the given end time (in seconds) is still ahead of the synced clock,
     * and then schedules work for when the cooldown is over.
     */
    private fun checkCoolingDown(endTimeSeconds: Long): Boolean {
        if (endTimeSeconds <= 0) return false

        val nowSeconds = TimeUnit.MILLISECONDS.toSeconds(TimeSyncManager.getInstance().getCurrentTimeMillis())
        val timeLeft = endTimeSeconds - nowSeconds
        val coolingDown = timeLeft > 0

        if (coolingDown) {
            val logger = Logger2.withTag(StringDecoder.decodeString(byteArrayOf(), 164))
            val prefix = StringDecoder.decodeString(byteArrayOf(), 11)
            val millis = 1000L
            // Delay in ms until one second after the cooldown ends.
            val delayMillis = timeLeft * millis + millis
            logger.i(prefix + delayMillis + StringDecoder.decodeString(byteArrayOf(), 195) + nowSeconds * millis)
            SyncTasks.schedule(BaseLogger::class.java, delayMillis)
        }

        return coolingDown
    }

}
