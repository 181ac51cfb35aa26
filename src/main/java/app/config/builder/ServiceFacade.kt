package app.config.builder

import android.content.Context
import android.content.SharedPreferences
import app.base.AppContext

/**
 * The user's consent to the app's services: when it was given (kept across starts) and whether the
 * services were started in this process.
 */
object ServiceFacade {
    private const val PREFS = "service_facade"
    private const val KEY_CONSENT_TIME = "consent_time"

    @Volatile
    private var ready = false

    private fun prefs(): SharedPreferences =
        AppContext.application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The time the consent was given, or null while it was not. */
    @JvmStatic
    fun getConfig(): Long? = prefs().getLong(KEY_CONSENT_TIME, 0L).takeIf { it > 0L }

    @JvmStatic
    fun isEnabled(): Boolean = getConfig() != null

    @JvmStatic
    fun isReady(): Boolean = ready

    /** Records that the consent was given now, unless it was given before. */
    @JvmStatic
    fun notifyConsentChanged() = recordConsent(System.currentTimeMillis())

    /** Records [time] as the time the consent was given, unless it was given before. */
    @JvmStatic
    fun recordConsent(time: Long) {
        if (getConfig() == null) {
            prefs().edit().putLong(KEY_CONSENT_TIME, time).apply()
        }
    }

    /** The user agreed: records the consent and marks the services started. */
    @JvmStatic
    fun start() {
        notifyConsentChanged()
        ready = true
    }
}
