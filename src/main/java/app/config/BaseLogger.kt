package app.config

import app.util.lazy.sync.ConsentService

/** The task [CooldownGate] schedules for the end of a cooldown: checks the gate again and publishes whether it is open. */
class BaseLogger : ConsentService {

    override suspend fun execute(): Boolean {
        CooldownGate.getGateLiveData().postValue(CooldownGate.canProceed())
        return true
    }

    override fun updateState(succeeded: Boolean) {
    }

    override val isRetryable: Boolean
        get() = false

    override fun getRetryCount(lastWasFailure: Boolean): Int = 0

    override fun getBackoffDelay(retryCount: Int): Long = 0L
}
